// Stand-in: small replacement for Anko design's _AppBarLayout (Anko is not served): the AppBarLayout its factory builds
package org.jetbrains.anko.design;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

public class _AppBarLayout extends AppBarLayout {
    public _AppBarLayout(Context ctx) {
        super(ctx);
    }
}
