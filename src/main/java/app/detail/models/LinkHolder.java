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

/**
 * Link row: a 48-tall, full-width clickable frame with a 24×24 icon and one line of text, both
 * vertically centred.
 */
public final class LinkHolder extends ComponentBase {

    public LinkHolder(Context context) {
        super(context);
    }

    public ImageView imgLink;
    public TextView txtLink;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {

        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        FrameLayout $receiver = (FrameLayout) view;
        Context context2 = $receiver.getContext();
        int height = DimensionsKt.dip(context2, 48);

        $receiver.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // The selectable background gives touch feedback on the row.
        $receiver.setBackground(Extensions.attrDrawable($receiver, cz.alrenex.a4e.cdw.R.attr.selectableItemBackground));

        View view2 = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext($receiver), 0));

        AnkoInternals.INSTANCE.addView($receiver, view2);

        ImageView $receiver3 = (ImageView) view2;
        Context context3 = $receiver.getContext();
        int width = DimensionsKt.dip(context3, 24);

        Context context4 = $receiver.getContext();
        int height2 = DimensionsKt.dip(context4, 24);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height2);
        Context context5 = $receiver.getContext();
        // The icon begins at 16; with its 24 width it ends at 40.
        layoutParams.leftMargin = DimensionsKt.dip(context5, 16);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        $receiver3.setLayoutParams(layoutParams);
        // Kept so the model can set the icon on bind.
        imgLink = $receiver3;

        View view3 = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext($receiver), 0));
        TextView $receiver4 = (TextView) view3;
        Extensions.applyTextStyle($receiver4);
        // Long link text is shortened with an ellipsis at the end so the row stays one line high.
        $receiver4.setMaxLines(1);
        $receiver4.setEllipsize(TextUtils.TruncateAt.END);

        AnkoInternals.INSTANCE.addView($receiver, view3);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context6 = $receiver.getContext();
        // The text starts at 72, past the icon's end at 40 (16 + 24), which leaves a 32 gap.
        layoutParams2.leftMargin = DimensionsKt.dip(context6, 72);
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        $receiver4.setLayoutParams(layoutParams2);
        // Kept so the model can set the label on bind.
        txtLink = $receiver4;

        AnkoInternals.INSTANCE.addView(ui, view);
        return view;
    }
}
