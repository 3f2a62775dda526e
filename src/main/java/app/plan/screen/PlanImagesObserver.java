package app.plan.screen;

import java.util.List;

import s.d.e0.g;

/**
 * Replaces the whole controller data set with each emitted list; an empty list clears the screen.
 */
public final class PlanImagesObserver<T> implements g {
    public final PlanFragment fragment;

    @Override
    public void accept(Object o) {
        List images = (List) o;
        fragment.controller.setData(images);
    }

    public PlanImagesObserver(PlanFragment fragment) {
        this.fragment = fragment;
    }
}
