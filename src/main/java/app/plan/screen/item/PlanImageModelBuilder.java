/*
 * Fluent builder for plan image models: each setter returns the builder, so the id, image and
 * click listener can be chained.
 */
package app.plan.screen.item;

import cz.alrenex.a4e.model.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PlanImageModelBuilder {
    PlanImageModelBuilder id(CharSequence id);

    PlanImageModelBuilder planImage(Image planImage);

    PlanImageModelBuilder onPlanClickListener(Function1<? super Image, Unit> listener);
}
