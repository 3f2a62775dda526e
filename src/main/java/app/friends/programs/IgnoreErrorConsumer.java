/*
 * Shared stateless RxJava consumer that accepts any value and does nothing, usable as a no-op
 * error handler.
 */
package app.friends.programs;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
	public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

	public IgnoreErrorConsumer() {
	}

	// Errors are deliberately swallowed.
	@Override
	public void accept(Object o) {
	}
}
