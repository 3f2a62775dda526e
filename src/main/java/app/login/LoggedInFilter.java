/*
 * Rx predicate that passes only Optionals whose isPresent is true, so UserMapper never sees an
 * empty one.
 */
package app.login;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

public final class LoggedInFilter<T> implements Predicate {

  public static final LoggedInFilter INSTANCE = new LoggedInFilter<>();

  @Override
  public boolean test(Object obj) {
    Optional optional = (Optional) obj;
    return optional.isPresent();
  }
}
