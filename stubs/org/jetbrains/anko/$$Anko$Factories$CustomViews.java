// Stand-in: small replacement for Anko's $$Anko$Factories$CustomViews (Anko is not served): the factories of verticalLayout and horizontalProgressBar
package org.jetbrains.anko;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;

public final class $$Anko$Factories$CustomViews {
    public static final $$Anko$Factories$CustomViews INSTANCE = new $$Anko$Factories$CustomViews();

    private final Function1<Context, _LinearLayout> VERTICAL_LAYOUT_FACTORY = ctx -> {
        _LinearLayout layout = new _LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };

    private final Function1<Context, ProgressBar> HORIZONTAL_PROGRESS_BAR_FACTORY =
            ctx -> new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);

    private $$Anko$Factories$CustomViews() {
    }

    public Function1<Context, _LinearLayout> getVERTICAL_LAYOUT_FACTORY() {
        return VERTICAL_LAYOUT_FACTORY;
    }

    public Function1<Context, ProgressBar> getHORIZONTAL_PROGRESS_BAR_FACTORY() {
        return HORIZONTAL_PROGRESS_BAR_FACTORY;
    }
}
