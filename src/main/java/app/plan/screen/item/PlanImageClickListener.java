/*
 * Click handler for a plan image row; at click time it reads the model's current image and
 * listener and calls the listener with that image.
 */
package app.plan.screen.item;

import android.view.View;

import cz.alrenex.a4e.model.Image;

import kotlin.jvm.functions.Function1;

public final class PlanImageClickListener implements View.OnClickListener {
    public final PlanImageModel model;

    @Override
    public final void onClick(View view) {
        PlanImageModel model = this.model;
        Function1 listener = model.onPlanClickListener;
        Image image = model.planImage;
        listener.invoke(image);
    }

    public PlanImageClickListener(PlanImageModel model) {
        this.model = model;
    }
}
