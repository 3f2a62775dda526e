/*
 * Passes each emitted image list, cast unchecked to List, to the fragment's PlanController through
 * setData.
 */
package app.plan.screen;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class PlanImagesObserver<T> implements Consumer {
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
