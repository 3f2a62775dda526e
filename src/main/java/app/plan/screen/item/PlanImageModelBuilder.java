package app.plan.screen.item;

import cz.alrenex.a4e.model.Image;

import kotlin.Unit;
import t.w.b.l;

/**
 * Each row needs an id as well as its image and click listener.
 */
public interface PlanImageModelBuilder {
    PlanImageModelBuilder id(CharSequence id);

    PlanImageModelBuilder planImage(Image planImage);

    PlanImageModelBuilder onPlanClickListener(l<? super Image, Unit> listener);
}
