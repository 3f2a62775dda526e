// Stand-in: small replacement for Anko design's $$Anko$Factories$DesignView (Anko is not served): the view factories the app calls
package org.jetbrains.anko.design;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$DesignView {
    public static final $$Anko$Factories$DesignView INSTANCE = new $$Anko$Factories$DesignView();

    private final Function1<Context, FloatingActionButton> FLOATING_ACTION_BUTTON = ctx -> new FloatingActionButton(ctx);

    private $$Anko$Factories$DesignView() {
    }

    public Function1<Context, FloatingActionButton> getFLOATING_ACTION_BUTTON() {
        return FLOATING_ACTION_BUTTON;
    }
}
