/*
 * Epoxy model for one plan image: buildHolder creates a PlanImageView, and bind loads planImage
 * into its ImageView and sets a click listener that passes the image to onPlanClickListener.
 */
package app.plan.screen.item;

import android.view.ViewGroup;

import cz.alrenex.a4e.model.Image;

import app.model.EpoxyModelBase;
import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PlanImageModel extends EpoxyModelBase<PlanImageView> {
    public Image planImage;
    public Function1<? super Image, Unit> onPlanClickListener;

    @Override
    public ComponentBase buildHolder(ViewGroup parent) {
        return new PlanImageView(parent.getContext());
    }

    @Override
    public void bind(PlanImageView holder) {
        Extensions.loadImage(holder.imageView, planImage, false, false, null, true, 30);
        // A new listener is set on every bind, replacing the one left on a recycled view by an
        // earlier model.
        holder.getView().setOnClickListener(new PlanImageClickListener(this));
    }
}
