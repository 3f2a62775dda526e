// Stand-in: small replacement for Anko support-v4's $$Anko$Factories$SupportV4View (Anko is not served): the view factories the app calls
package org.jetbrains.anko.support.v4;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$SupportV4View {
    public static final $$Anko$Factories$SupportV4View INSTANCE = new $$Anko$Factories$SupportV4View();

    private final Function1<Context, SwipeRefreshLayout> SWIPE_REFRESH_LAYOUT = ctx -> new SwipeRefreshLayout(ctx);

    private $$Anko$Factories$SupportV4View() {
    }

    public Function1<Context, SwipeRefreshLayout> getSWIPE_REFRESH_LAYOUT() {
        return SWIPE_REFRESH_LAYOUT;
    }
}
