// Stand-in: small replacement for Anko's $$Anko$Factories$Sdk27View (Anko is not served): the view factories the app calls
package org.jetbrains.anko;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$Sdk27View {
    public static final $$Anko$Factories$Sdk27View INSTANCE = new $$Anko$Factories$Sdk27View();

    private final Function1<Context, View> VIEW = ctx -> new View(ctx);
    private final Function1<Context, ImageView> IMAGE_VIEW = ctx -> new ImageView(ctx);
    private final Function1<Context, ProgressBar> PROGRESS_BAR = ctx -> new ProgressBar(ctx);
    private final Function1<Context, Space> SPACE = ctx -> new Space(ctx);
    private final Function1<Context, TextView> TEXT_VIEW = ctx -> new TextView(ctx);

    private $$Anko$Factories$Sdk27View() {
    }

    public Function1<Context, View> getVIEW() {
        return VIEW;
    }

    public Function1<Context, ImageView> getIMAGE_VIEW() {
        return IMAGE_VIEW;
    }

    public Function1<Context, ProgressBar> getPROGRESS_BAR() {
        return PROGRESS_BAR;
    }

    public Function1<Context, Space> getSPACE() {
        return SPACE;
    }

    public Function1<Context, TextView> getTEXT_VIEW() {
        return TEXT_VIEW;
    }
}
