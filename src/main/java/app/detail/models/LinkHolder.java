/*
 * Builds one link row in code: a full-width, 48dp-high FrameLayout with the theme's selectable
 * background. It holds a 24dp icon placed 16dp from the left and a one-line label placed 72dp from
 * the left, both centered vertically. imgLink and txtLink keep the two children for LinkModel to
 * fill, and the frame is added to the Anko context and returned as the row view.
 */
package app.detail.models;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class LinkHolder extends ComponentBase {

    public LinkHolder(Context context) {
        super(context);
    }

    public ImageView imgLink;
    public TextView txtLink;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {

        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        FrameLayout frame = (FrameLayout) view;
        int height = DimensionsKt.dip(frame.getContext(), 48);

        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // Gives touch feedback across the whole row, which LinkModel makes clickable.
        frame.setBackground(Extensions.attrDrawable(frame, cz.alrenex.a4e.cdw.R.attr.selectableItemBackground));

        View iconView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));

        // The child is added first; the layout params set on it below replace whatever addView
        // assigned.
        AnkoInternals.addView(frame, iconView);

        ImageView icon = (ImageView) iconView;
        int iconWidth = DimensionsKt.dip(frame.getContext(), 24);

        int iconHeight = DimensionsKt.dip(frame.getContext(), 24);

        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconWidth, iconHeight);
        // The icon spans 16dp to 40dp from the left, so the label's 72dp margin leaves a 32dp gap
        // between them.
        iconParams.leftMargin = DimensionsKt.dip(frame.getContext(), 16);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        icon.setLayoutParams(iconParams);
        imgLink = icon;

        View labelView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        TextView label = (TextView) labelView;
        Extensions.applyTextStyle(label);
        // One line with an end ellipsis keeps a long URI from outgrowing the fixed 48dp row
        // height.
        label.setMaxLines(1);
        label.setEllipsize(TextUtils.TruncateAt.END);

        AnkoInternals.addView(frame, labelView);

        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.leftMargin = DimensionsKt.dip(frame.getContext(), 72);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        label.setLayoutParams(labelParams);
        txtLink = label;

        // The frame is attached to the Anko context only after both children are in place.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
