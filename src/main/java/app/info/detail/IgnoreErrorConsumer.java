/*
 * Shared RxJava consumer that drops each error it receives; the detail fragment uses it as its
 * onError.
 */
package app.info.detail;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    // Errors are ignored.
    @Override
    public void accept(Object o) {
    }
}
