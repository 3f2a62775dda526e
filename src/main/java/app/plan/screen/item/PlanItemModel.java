/*
 * Fluent setters for the plan row model. Each setter stores one field on the PlanImageModel base
 * and returns this, so calls can chain. image and onClick forward to the setters named after the
 * fields. Equality and hash combine the base's own result, the image, and only whether a click
 * listener is set.
 */
package app.plan.screen.item;

import cz.alrenex.a4e.model.Image;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * The plan row model as the controller builds it ("PlanImageModel_"): the builder setters under
 * the names of the model's fields and under the controller's names (image, onClick).
 */
public class PlanItemModel extends PlanImageModel implements PlanImageModelBuilder {

    @Override
    public PlanItemModel id(CharSequence id) {
        // Returns this, not the base's result, so later calls in a chain still see the
        // PlanItemModel setters.
        super.id(id);
        return this;
    }

    @Override
    public PlanItemModel planImage(Image planImage) {
        this.planImage = planImage;
        return this;
    }

    public PlanItemModel image(Image image) {
        return planImage(image);
    }

    @Override
    public PlanItemModel onPlanClickListener(Function1<? super Image, Unit> listener) {
        this.onPlanClickListener = listener;
        return this;
    }

    public PlanItemModel onClick(Function1<? super Image, Unit> listener) {
        // The stored function calls the listener with the same image and then returns null in
        // place of the listener's Unit.
        return onPlanClickListener(image -> {
            listener.invoke(image);
            return null;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Listeners are compared only by presence, so two models holding different non-null
        // listeners are equal when the base and the images match.
        return other instanceof PlanItemModel && super.equals(other) && Objects.equals(planImage, ((PlanItemModel) other).planImage)
                && (onPlanClickListener == null) == (((PlanItemModel) other).onPlanClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the listener adds 1 only when set. For example, a super hash of 0, a
        // null image and a set listener give 31 * (31 * 0 + 0) + 1 = 1.
        return 31 * (31 * super.hashCode() + Objects.hashCode(planImage)) + (onPlanClickListener == null ? 0 : 1);
    }
}
