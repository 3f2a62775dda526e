package app.plan.screen;

import app.base.fragment.BaseFragment;

import io.reactivex.functions.Consumer;

/**
 * Forwards any load failure to the base fragment's shared error display; the list keeps its
 * previous data.
 */
public final class ErrorObserver<T> implements Consumer {
    public final PlanFragment fragment;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        BaseFragment fragment = this.fragment;
        fragment.showErrorBase(error);
    }

    public ErrorObserver(PlanFragment fragment) {
        this.fragment = fragment;
    }
}
