// Stand-in: small replacement for Anko's $$Anko$Factories$Sdk27ViewGroup (Anko is not served): the view factories the app calls
package org.jetbrains.anko;

import android.content.Context;

import org.jetbrains.anko.internals.ViewFactory;

public final class $$Anko$Factories$Sdk27ViewGroup {
    public static final $$Anko$Factories$Sdk27ViewGroup INSTANCE = new $$Anko$Factories$Sdk27ViewGroup();

    private final ViewFactory<_FrameLayout> FRAME_LAYOUT = ctx -> new _FrameLayout((Context) ctx);
    private final ViewFactory<_LinearLayout> LINEAR_LAYOUT = ctx -> new _LinearLayout((Context) ctx);

    private $$Anko$Factories$Sdk27ViewGroup() {
    }

    public ViewFactory<_FrameLayout> getFRAME_LAYOUT() {
        return FRAME_LAYOUT;
    }

    public ViewFactory<_LinearLayout> getLINEAR_LAYOUT() {
        return LINEAR_LAYOUT;
    }
}
