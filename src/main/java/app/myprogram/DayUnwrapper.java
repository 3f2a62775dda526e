/*
 * Maps an Optional to the Day it holds and throws if it is empty, so it must follow a filter such
 * as ValidDayPredicate that drops empty Optionals.
 */
package app.myprogram;

import cz.alrenex.a4e.model.Day;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DayUnwrapper<T, R> implements Function {
    public static final DayUnwrapper instance = new DayUnwrapper<>();

    @Override
    public Object apply(Object obj) {
        Optional it = (Optional) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.value;
        Intrinsics.checkNotNull(value);
        return (Day) value;
    }
}
