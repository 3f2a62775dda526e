/*
 * Builds the header at the top of the program sharing list: a centred vertical column holding a
 * square user image, a single-line name and a centred description. The views come from Anko
 * factories and are kept in public fields, which SharingUserHeaderModelBase fills on bind. Those
 * fields stay null until createView runs, so binding must come after it.
 */
package app.friends.share.program;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SharingHeaderView extends ComponentBase {
    public ImageView imgUser;
    public TextView txtName;
    public TextView txtDescription;

    public SharingHeaderView(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;
        // Full width and wrapped height, so the header takes only the vertical space its children
        // need.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Sizes below are given in dp.
        View imageView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        ImageView image = (ImageView) imageView;
        AnkoInternals.addView(layout, imageView);
        // A 112 by 112 dp image, converted to pixels for the current display density, with 8 dp of
        // space above it.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                DimensionsKt.dip(layout.getContext(), 112), DimensionsKt.dip(layout.getContext(), 112));
        imageParams.topMargin = DimensionsKt.dip(layout.getContext(), 8);
        image.setLayoutParams(imageParams);
        this.imgUser = image;

        // One TextView factory serves both the name and the description.
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View nameView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        TextView name = (TextView) nameView;
        Extensions.applyNameTitleStyle(name);
        // A long name stays on one line and ends with an ellipsis.
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(layout, nameView);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 20 dp of space separates the name from the image.
        nameParams.topMargin = DimensionsKt.dip(layout.getContext(), 20);
        name.setLayoutParams(nameParams);
        txtName = name;

        View descriptionView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        TextView description = (TextView) descriptionView;
        Extensions.applyTextStyle(description);
        description.setGravity(Gravity.CENTER_HORIZONTAL);
        // 60 dp of padding on each side narrows the centred description, and its line spacing is
        // 1.25 times the normal height.
        CustomViewPropertiesKt.setHorizontalPadding(description, DimensionsKt.dip(description.getContext(), 60));
        description.setLineSpacing(0.0F, 1.25F);
        AnkoInternals.addView(layout, descriptionView);
        // Full width lets the centred gravity centre the text across the whole header, with 8 dp
        // of space above and 24 dp below.
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionParams.topMargin = DimensionsKt.dip(layout.getContext(), 8);
        descriptionParams.bottomMargin = DimensionsKt.dip(layout.getContext(), 24);
        description.setLayoutParams(descriptionParams);
        txtDescription = description;

        // Attaches the finished column to the Anko context before returning it.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
