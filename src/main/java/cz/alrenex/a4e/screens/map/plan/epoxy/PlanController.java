/*
 * Turns a list of plan images into one clickable row per image for an Epoxy list, and reports each
 * click by the image's position in that list.
 */
package cz.alrenex.a4e.screens.map.plan.epoxy;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.Image;

import app.plan.screen.item.PlanItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanController extends TypedEpoxyController<List<Image>> {

    final Function1<Integer, Unit> onPlanClickListener;

    public PlanController(Function1<? super Integer, Unit> onPlanClickListener) {
        this.onPlanClickListener = (Function1<Integer, Unit>) onPlanClickListener;
    }

    @Override
    public void buildModels(List<Image> images) {
        // A null list builds no rows, and an empty list builds none either.
        if (images != null) {
            int position = 0;
            for (Image image : images) {
                // Each click reports the index captured here, not the clicked image, so tapping
                // the third image passes 2 to the listener.
                final int pos = position++;

                PlanItemModel planItem = new PlanItemModel();
                // Rows are keyed by the image id, so each image keeps its own row even when its
                // position changes.
                planItem.id(image.getId());
                planItem.image(image);
                planItem.onClick(new Function1<Image, Unit>() {
                    @Override
                    public Unit invoke(Image image) {
                        onPlanClickListener.invoke(pos);
                        return Unit.INSTANCE;
                    }
                });

                add(planItem);
            }
        }
    }
}
