/*
 * Filter step for the current-user stream: it passes a value on only when its Optional reports
 * isPresent, so only those values reach UserMapper.
 */
package app.ui.menu;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

import org.jetbrains.annotations.NotNull;

public final class UserPresentPredicate<T> implements Predicate {
    @Override
    public boolean test(@NotNull Object value) {
        Optional optional = (Optional) value;
        return optional.isPresent();
    }
    public static final UserPresentPredicate INSTANCE = new UserPresentPredicate<>();
}
