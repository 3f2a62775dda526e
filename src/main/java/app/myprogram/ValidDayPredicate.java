/*
 * Lets through only Optionals that hold a value, so a DayUnwrapper placed after it never sees an
 * empty one.
 */
package app.myprogram;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ValidDayPredicate<T> implements Predicate {
    public static final ValidDayPredicate instance = new ValidDayPredicate<>();

    @Override
    public boolean test(Object obj) {
        Optional it = (Optional) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isPresent();
    }
}
