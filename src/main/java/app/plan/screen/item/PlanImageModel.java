package app.plan.screen.item;

import cz.alrenex.a4e.model.Image;

import app.model2.EpoxyModelBase;

import t.q_2;
import t.w.b.l;

/**
 * Row model; both fields are set through the builder before the row is bound.
 */
public abstract class PlanImageModel extends EpoxyModelBase<PlanImageView> {
    public Image planImage;
    public l<? super Image, q_2> onPlanClickListener;
}
