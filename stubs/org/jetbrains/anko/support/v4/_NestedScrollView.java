// Stand-in: small replacement for Anko support-v4's _NestedScrollView (Anko is not served): the NestedScrollView its factory builds
package org.jetbrains.anko.support.v4;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

public class _NestedScrollView extends NestedScrollView {
    public _NestedScrollView(Context ctx) {
        super(ctx);
    }
}
