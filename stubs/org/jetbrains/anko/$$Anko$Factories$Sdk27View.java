// Stand-in: small replacement for Anko's $$Anko$Factories$Sdk27View (Anko is not served): the view factories the app calls
package org.jetbrains.anko;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import org.jetbrains.anko.internals.ViewFactory;

public final class $$Anko$Factories$Sdk27View {
    public static final $$Anko$Factories$Sdk27View INSTANCE = new $$Anko$Factories$Sdk27View();

    private final ViewFactory<View> VIEW = ctx -> new View((Context) ctx);
    private final ViewFactory<ImageView> IMAGE_VIEW = ctx -> new ImageView((Context) ctx);
    private final ViewFactory<ProgressBar> PROGRESS_BAR = ctx -> new ProgressBar((Context) ctx);
    private final ViewFactory<Space> SPACE = ctx -> new Space((Context) ctx);
    private final ViewFactory<TextView> TEXT_VIEW = ctx -> new TextView((Context) ctx);

    private $$Anko$Factories$Sdk27View() {
    }

    public ViewFactory<View> getVIEW() {
        return VIEW;
    }

    public ViewFactory<ImageView> getIMAGE_VIEW() {
        return IMAGE_VIEW;
    }

    public ViewFactory<ProgressBar> getPROGRESS_BAR() {
        return PROGRESS_BAR;
    }

    public ViewFactory<Space> getSPACE() {
        return SPACE;
    }

    public ViewFactory<TextView> getTEXT_VIEW() {
        return TEXT_VIEW;
    }
}
