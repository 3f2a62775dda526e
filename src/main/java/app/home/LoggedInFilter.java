package app.home;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter used to pass the event only if a user is present.
 */
public final class LoggedInFilter<T> implements Predicate {

    /**
     * Drops emissions with no user, so the signed-in flag is not updated on sign-out.
     */
    @Override
    public boolean test(Object o) {
        Optional optional = (Optional) o;
        Intrinsics.checkNotNullParameter(optional, "it");
        return optional.isPresent();
    }

    static public final LoggedInFilter INSTANCE = new LoggedInFilter();
}
