// Stand-in: small replacement for Anko design's _TabLayout (Anko is not served)
package org.jetbrains.anko.design;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

public class _TabLayout extends TabLayout {
    public _TabLayout(Context ctx) {
        super(ctx);
    }
}
