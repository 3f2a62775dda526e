/*
 * Row view for one plan image: a single ImageView as wide as its parent and as tall as its
 * content, kept in imageView for PlanImageModel to load into.
 */
package app.plan.screen.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

import app.card.base.BaseContextView;
import app.ui.layout.ComponentBase;

public final class PlanImageView extends ComponentBase {
    public ImageView imageView;

    public PlanImageView(Context ctx) {
        super(ctx);
    }

    @Override
    public View onCreateUI(AnkoContext<? extends Context> ui) {
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        ImageView image = (ImageView) view;
        image.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // CENTER_INSIDE shrinks an image larger than the view to fit and centers it, but never
        // enlarges a smaller one.
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        AnkoInternals.addView(ui, view);
        // Stores the ImageView in the field and returns it as the root view.
        return imageView = image;
    }
}
