/*
 * Creates a single TextView with 16dp horizontal padding as the heading row's view, adds it to the
 * Anko context and keeps it in txtTitle for the model to style and fill.
 */
package app.detail.models;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.layout.ComponentBase;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class HeadingHolder extends ComponentBase {

    public HeadingHolder(Context context) {
        super(context);
    }

    /**
     * Null until createView runs; getTxtTitle returns this same reference.
     */
    public TextView txtTitle;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        TextView title = (TextView) view;
        CustomViewPropertiesKt.setHorizontalPadding(title, DimensionsKt.dip(title.getContext(), 16));

        AnkoInternals.addView(ui, view);
        // Assigning and returning in one step keeps the field and the returned view the same
        // TextView.
        return txtTitle = (TextView) view;
    }

    public final TextView getTxtTitle() {
        return txtTitle;
    }
}
