// Stand-in: small replacement for Anko appcompat-v7's $$Anko$Factories$AppcompatV7ViewGroup (Anko is not served): the view factories the app calls
package org.jetbrains.anko.appcompat.v7;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$AppcompatV7ViewGroup {
    public static final $$Anko$Factories$AppcompatV7ViewGroup INSTANCE = new $$Anko$Factories$AppcompatV7ViewGroup();

    private final Function1<Context, _Toolbar> TOOLBAR = ctx -> new _Toolbar(ctx);

    private $$Anko$Factories$AppcompatV7ViewGroup() {
    }

    public Function1<Context, _Toolbar> getTOOLBAR() {
        return TOOLBAR;
    }
}
