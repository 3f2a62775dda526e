/*
 * Builds the view for one category row as a single TextView. It fills the parent's width at a
 * fixed 56 dip height and is centred vertically. It uses the theme's selectableItemBackground for
 * touch feedback, shows an arrow drawable at the right end and has 16 dip of horizontal padding.
 * createView keeps the TextView in titleView, which InfoCategoryModelBase reads when binding a
 * title.
 */
package app.info.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.context.ext.ContextUtilsKt;
import app.ui.layout.ComponentBase;
import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class InfoCategoryView extends ComponentBase {
    public TextView titleView;

    public InfoCategoryView(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // The TextView is created with the context taken from the AnkoContext passed in.
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        TextView textView = (TextView) view;
        Context context = textView.getContext();
        int height = DimensionsKt.dip(context, 56);
        // The fixed 56 dip height keeps every row the same size whatever the title length.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Extensions.applyTextStyle(textView);
        textView.setBackground(Extensions.attrDrawable(textView, R.attr.selectableItemBackground));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        Context drawableContext = textView.getContext();
        // The arrow is resolved from this view's own context, so it follows that context's theme.
        Drawable arrow = ContextUtilsKt.resolveDrawable(drawableContext, R.drawable.ic_list_arrow);
        // Only the right compound drawable is replaced, the others are kept
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], arrow,
                compoundDrawables[3]);
        Context paddingContext = textView.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(paddingContext, 16));
        // The view is added to ui before returning; the returned view and titleView are the same
        // object.
        AnkoInternals.addView(ui, view);
        return titleView = textView;
    }
}
