package app.friends.programs;

/**
 * Error consumer that does nothing. One shared INSTANCE can be used because it holds no state.
 */
public final class IgnoreErrorConsumer<T> implements s.d.e0.g {
	public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

	public IgnoreErrorConsumer() {
	}

	// Errors are deliberately swallowed.
	@Override
	public void accept(Object o) {
	}
}
