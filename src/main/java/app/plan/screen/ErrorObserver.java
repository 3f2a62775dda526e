/*
 * Forwards each error from an Rx subscription to the fragment's showErrorBase, casting the emitted
 * value to Throwable.
 */
package app.plan.screen;

import io.reactivex.functions.Consumer;

public final class ErrorObserver<T> implements Consumer {
    public final PlanFragment fragment;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        this.fragment.showErrorBase(error);
    }

    public ErrorObserver(PlanFragment fragment) {
        this.fragment = fragment;
    }
}
