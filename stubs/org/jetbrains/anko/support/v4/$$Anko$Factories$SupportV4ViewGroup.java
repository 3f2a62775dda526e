// Stand-in: small replacement for Anko support-v4's $$Anko$Factories$SupportV4ViewGroup (Anko is not served): the view factories the app calls
package org.jetbrains.anko.support.v4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$SupportV4ViewGroup {
    public static final $$Anko$Factories$SupportV4ViewGroup INSTANCE = new $$Anko$Factories$SupportV4ViewGroup();

    private final Function1<Context, _NestedScrollView> NESTED_SCROLL_VIEW = ctx -> new _NestedScrollView(ctx);

    private $$Anko$Factories$SupportV4ViewGroup() {
    }

    public Function1<Context, _NestedScrollView> getNESTED_SCROLL_VIEW() {
        return NESTED_SCROLL_VIEW;
    }
}
