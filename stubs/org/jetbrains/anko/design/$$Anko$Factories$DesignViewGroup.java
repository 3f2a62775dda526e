// Stand-in: small replacement for Anko design's $$Anko$Factories$DesignViewGroup (Anko is not served): the view factories the app calls
package org.jetbrains.anko.design;

import android.content.Context;

import org.jetbrains.anko.internals.ViewFactory;

public final class $$Anko$Factories$DesignViewGroup {
    public static final $$Anko$Factories$DesignViewGroup INSTANCE = new $$Anko$Factories$DesignViewGroup();

    private final ViewFactory<_AppBarLayout> APP_BAR_LAYOUT = ctx -> new _AppBarLayout((Context) ctx);
    private final ViewFactory<_CollapsingToolbarLayout> COLLAPSING_TOOLBAR_LAYOUT = ctx -> new _CollapsingToolbarLayout((Context) ctx);
    private final ViewFactory<_CoordinatorLayout> COORDINATOR_LAYOUT = ctx -> new _CoordinatorLayout((Context) ctx);
    private final ViewFactory<_TabLayout> TAB_LAYOUT = ctx -> new _TabLayout((Context) ctx);

    private $$Anko$Factories$DesignViewGroup() {
    }

    public ViewFactory<_AppBarLayout> getAPP_BAR_LAYOUT() {
        return APP_BAR_LAYOUT;
    }

    public ViewFactory<_CollapsingToolbarLayout> getCOLLAPSING_TOOLBAR_LAYOUT() {
        return COLLAPSING_TOOLBAR_LAYOUT;
    }

    public ViewFactory<_CoordinatorLayout> getCOORDINATOR_LAYOUT() {
        return COORDINATOR_LAYOUT;
    }

    public ViewFactory<_TabLayout> getTAB_LAYOUT() {
        return TAB_LAYOUT;
    }
}
