/*
 * Rx mapper that unwraps an Optional's value and casts it to FirebaseUser. It relies on
 * LoggedInFilter running first, since a null value fails requireNonNull.
 */
package app.login;

import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

public final class UserMapper<T, R> implements Function {
  public static final UserMapper INSTANCE = new UserMapper<>();

  @Override
  public Object apply(Object obj) {
    Optional optional = (Optional) obj;
    Object user = optional.value;
    Objects.requireNonNull(user);
    return (FirebaseUser) user;
  }
}
