package app.detail.models;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.BaseEpoxyModel;

/**
 * Epoxy model for a section heading: the text (or the string resource textRes when text is
 * null) and, when colorRes is set, that text colour.
 */
public class HeadingModelBase extends BaseEpoxyModel<HeadingHolder> {

    public String text;

    public int textRes;

    public Integer colorRes;

    @Override
    public HeadingHolder createHolder(ViewGroup parent) {
        return new HeadingHolder(parent.getContext());
    }

    @Override
    public void bind(HeadingHolder holder) {
        // Subclasses can reach the shared binding through bindContent, which is final and cannot
        // be changed.
        bindContent(holder);
    }

    public final void bindContent(HeadingHolder holder) {
        TextView view = holder.getTxtTitle();
        // text wins; with neither text nor textRes set the view is cleared.
        if (text != null || textRes == 0) {
            view.setText(text);
        } else {
            view.setText(textRes);
        }
        // A null colorRes leaves the colour the view already has.
        if (colorRes != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}
