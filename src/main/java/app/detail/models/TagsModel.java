package app.detail.models;

import android.content.Context;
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

/**
 * Epoxy model that shows each tag as a one-line chip inside a flexbox; the tags list must be
 * non-null when bound.
 */
public class TagsModel extends BaseEpoxyModel<TagsHolder> {

    public List<String> tags;

    @Override
    public TagsHolder createHolder(ViewGroup parent) {
        Context context = parent.getContext();
        return new TagsHolder(context);
    }

    @Override
    public void bind(TagsHolder $this$bind) {
        // Holders are reused, so chips from a previous binding are cleared first; without this,
        // tags would pile up on every rebind.
        $this$bind.flexLayout.removeAllViews();
        for (String tag : tags) {
            FlexboxLayout flexbox = $this$bind.flexLayout;
            View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(flexbox), 0));
            TextView $receiver = (TextView) view;
            Extensions.applyChipStyle($receiver);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Context context = $receiver.getContext();
            // The same 4 value is used for left and right margins, so neighbouring chips end up
            // separated by twice that spacing.
            int margin = DimensionsKt.dip(context, 4);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            Context context2 = $receiver.getContext();
            layoutParams.bottomMargin = DimensionsKt.dip(context2, 8);
            $receiver.setLayoutParams(layoutParams);

            Context context3 = $receiver.getContext();
            int padding = DimensionsKt.dip(context3, 4);
            $receiver.setPadding(padding, padding, padding, padding);

            $receiver.setBackgroundResource(R.drawable.detail_tag_background);
            Drawable background = $receiver.getBackground();
            // Alpha 25 of 255 makes the shared background drawable roughly 10% opaque.
            background.setAlpha(25);

            // Keeps each chip to one line so the flexbox wraps whole chips.
            $receiver.setMaxLines(1);

            $receiver.setText(tag);

            AnkoInternals.INSTANCE.addView(flexbox, view);
        }
    }
}
