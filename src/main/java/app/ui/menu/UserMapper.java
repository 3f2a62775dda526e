/*
 * Unwraps each Optional from the current-user stream into its FirebaseUser. MenuFragment applies
 * it after UserPresentPredicate, but a null value would still throw NullPointerException at
 * requireNonNull.
 */
package app.ui.menu;

import com.google.firebase.auth.FirebaseUser;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class UserMapper<T, R> implements Function {
    @NotNull
    @Override
    public Object apply(@NotNull Object value) {
        Optional optional = (Optional) value;
        Object user = optional.value;
        Objects.requireNonNull(user);
        return (FirebaseUser) user;
    }
    public static final UserMapper INSTANCE = new UserMapper<>();
}
