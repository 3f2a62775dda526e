// Stand-in: small replacement for Anko design's _CollapsingToolbarLayout (Anko is not served): the CollapsingToolbarLayout its factory builds
package org.jetbrains.anko.design;

import android.content.Context;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class _CollapsingToolbarLayout extends CollapsingToolbarLayout {
    public _CollapsingToolbarLayout(Context ctx) {
        super(ctx);
    }
}
