// Stand-in: small replacement for Anko's $$Anko$Factories$CustomViews (Anko is not served): the factories of verticalLayout and horizontalProgressBar
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.jetbrains.anko.internals.ViewFactory;

public final class $$Anko$Factories$CustomViews {
    public static final $$Anko$Factories$CustomViews INSTANCE = new $$Anko$Factories$CustomViews();

    private final ViewFactory<_LinearLayout> VERTICAL_LAYOUT_FACTORY = ctx -> {
        _LinearLayout layout = new _LinearLayout((Context) ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };

    private final ViewFactory<ProgressBar> HORIZONTAL_PROGRESS_BAR_FACTORY =
            ctx -> new ProgressBar((Context) ctx, null, android.R.attr.progressBarStyleHorizontal);

    private $$Anko$Factories$CustomViews() {
    }

    public ViewFactory<_LinearLayout> getVERTICAL_LAYOUT_FACTORY() {
        return VERTICAL_LAYOUT_FACTORY;
    }

    public ViewFactory<ProgressBar> getHORIZONTAL_PROGRESS_BAR_FACTORY() {
        return HORIZONTAL_PROGRESS_BAR_FACTORY;
    }
}
