// Stand-in: small replacement for Anko design's $$Anko$Factories$DesignViewGroup (Anko is not served): the view factories the app calls
package org.jetbrains.anko.design;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$DesignViewGroup {
    public static final $$Anko$Factories$DesignViewGroup INSTANCE = new $$Anko$Factories$DesignViewGroup();

    private final Function1<Context, _AppBarLayout> APP_BAR_LAYOUT = ctx -> new _AppBarLayout(ctx);
    private final Function1<Context, _CollapsingToolbarLayout> COLLAPSING_TOOLBAR_LAYOUT = ctx -> new _CollapsingToolbarLayout(ctx);
    private final Function1<Context, _CoordinatorLayout> COORDINATOR_LAYOUT = ctx -> new _CoordinatorLayout(ctx);
    private final Function1<Context, _TabLayout> TAB_LAYOUT = ctx -> new _TabLayout(ctx);

    private $$Anko$Factories$DesignViewGroup() {
    }

    public Function1<Context, _AppBarLayout> getAPP_BAR_LAYOUT() {
        return APP_BAR_LAYOUT;
    }

    public Function1<Context, _CollapsingToolbarLayout> getCOLLAPSING_TOOLBAR_LAYOUT() {
        return COLLAPSING_TOOLBAR_LAYOUT;
    }

    public Function1<Context, _CoordinatorLayout> getCOORDINATOR_LAYOUT() {
        return COORDINATOR_LAYOUT;
    }

    public Function1<Context, _TabLayout> getTAB_LAYOUT() {
        return TAB_LAYOUT;
    }
}
