/*
 * Renders a list of tag strings as chips in the holder's FlexboxLayout. Each bind first empties
 * the layout, then builds one TextView per tag with chip styling, margins, padding and a faint tag
 * background before adding it.
 */
package app.detail.models;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.BaseEpoxyModel;

import com.google.android.flexbox.FlexboxLayout;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import java.util.List;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public class TagsModel extends BaseEpoxyModel<TagsHolder> {

    /**
     * Must be non-null when bind runs; an empty list leaves the layout empty.
     */
    public List<String> tags;

    @Override
    public TagsHolder createHolder(ViewGroup parent) {
        return new TagsHolder(parent.getContext());
    }

    @Override
    public void bind(TagsHolder holder) {
        // Without this, rebinding a recycled holder would append new chips after those of the
        // previous row.
        holder.flexLayout.removeAllViews();
        for (String tag : tags) {
            FlexboxLayout flexbox = holder.flexLayout;
            View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(flexbox), 0));
            TextView chip = (TextView) view;
            Extensions.applyChipStyle(chip);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DimensionsKt.dip(chip.getContext(), 4);
            // 4dp on each side puts 8dp between neighbouring chips, and the 8dp bottom margin
            // separates wrapped lines.
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.bottomMargin = DimensionsKt.dip(chip.getContext(), 8);
            chip.setLayoutParams(layoutParams);

            int padding = DimensionsKt.dip(chip.getContext(), 4);
            chip.setPadding(padding, padding, padding, padding);

            chip.setBackgroundResource(R.drawable.detail_tag_background);
            Drawable background = chip.getBackground();
            // Drawable alpha runs from 0 to 255, so 25 leaves the background about 10% opaque.
            background.setAlpha(25);

            // Each chip stays on one line, so a long tag widens its chip instead of wrapping
            // inside it.
            chip.setMaxLines(1);

            chip.setText(tag);

            AnkoInternals.addView(flexbox, view);
        }
    }
}
