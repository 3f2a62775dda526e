/*
 * Error handler that accepts any Throwable and does nothing with it, so a subscription's failure
 * is silently dropped.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}
