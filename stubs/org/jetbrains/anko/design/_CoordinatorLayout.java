// Stand-in: small replacement for Anko design's _CoordinatorLayout (Anko is not served): the CoordinatorLayout its factory builds
package org.jetbrains.anko.design;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class _CoordinatorLayout extends CoordinatorLayout {
    public _CoordinatorLayout(Context ctx) {
        super(ctx);
    }
}
