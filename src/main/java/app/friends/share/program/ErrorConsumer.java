/*
 * Rx error callback that casts each received item to a Throwable and passes it to the fragment's
 * handleError.
 */
package app.friends.share.program;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final SharedProgramFragment fragment;

    public ErrorConsumer(SharedProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        this.fragment.handleError(error);
    }
}
