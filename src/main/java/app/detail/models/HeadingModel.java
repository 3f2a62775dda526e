/*
 * Applies a fixed text size, typeface and color to the heading TextView on every bind, then passes
 * the holder to the base class's bindContent.
 */
package app.detail.models;

import android.widget.TextView;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

public class HeadingModel extends HeadingModelBase {

    @Override
    public void bind(HeadingHolder holder) {
        // light heading style
        TextView title = holder.getTxtTitle();
        title.setTextSize(17.0f);
        title.setTypeface(Extensions.lightTypeface(title));
        title.setTextColor(Extensions.colorFrom(title, R.color.textPrimary, 50));

        bindContent(holder);
    }
}
