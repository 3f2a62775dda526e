// Stand-in: small replacement for Anko's $$Anko$Factories$Sdk27ViewGroup (Anko is not served): the view factories the app calls
package org.jetbrains.anko;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$Sdk27ViewGroup {
    public static final $$Anko$Factories$Sdk27ViewGroup INSTANCE = new $$Anko$Factories$Sdk27ViewGroup();

    private final Function1<Context, _FrameLayout> FRAME_LAYOUT = ctx -> new _FrameLayout(ctx);
    private final Function1<Context, _LinearLayout> LINEAR_LAYOUT = ctx -> new _LinearLayout(ctx);

    private $$Anko$Factories$Sdk27ViewGroup() {
    }

    public Function1<Context, _FrameLayout> getFRAME_LAYOUT() {
        return FRAME_LAYOUT;
    }

    public Function1<Context, _LinearLayout> getLINEAR_LAYOUT() {
        return LINEAR_LAYOUT;
    }
}
