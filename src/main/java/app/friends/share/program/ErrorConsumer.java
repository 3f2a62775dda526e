package app.friends.share.program;

import app.base.fragment.BaseFragment;

import io.reactivex.functions.Consumer;

/**
 * Passes errors to the fragment's shared error handling.
 */
public final class ErrorConsumer<T> implements Consumer {
    public final SharedProgramFragment fragment;

    public ErrorConsumer(SharedProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        BaseFragment baseFragment = this.fragment;
        baseFragment.handleError(error);
    }
}
