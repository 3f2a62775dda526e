package app.detail.models;

import android.widget.TextView;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

/**
 * Heading with a lighter look: size 17 and the primary text colour at 50.
 */
public class HeadingModel extends HeadingModelBase {

    @Override
    public void bind(HeadingHolder $this$bind) {
        // light heading style
        TextView view = $this$bind.getTxtTitle();
        view.setTextSize(17.0f);
        view.setTypeface(Extensions.lightTypeface(view));
        int color = Extensions.colorFrom(view, R.color.textPrimary, 50);
        view.setTextColor(color);

        // Style is set before the content, so anything bindContent sets afterwards takes
        // precedence.
        bindContent($this$bind);
    }
}
