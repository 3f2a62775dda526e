package cz.alrenex.a4e.model.repository;

import s.d.e0.g;

/**
 * Error handler that deliberately discards every error.
 */
public final class IgnoreErrorConsumer<T> implements g<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable t) {
    }
}
