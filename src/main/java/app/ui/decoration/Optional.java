/*
 * Holds a value that may be null; isPresent and getHasData both report whether it is non-null.
 */
package app.ui.decoration;

import kotlin.jvm.internal.Intrinsics;

public final class Optional<T> {
  public final T value;

  public Optional(T value) {
    this.value = value;
  }

  public final boolean isPresent() {
    return value != null;
  }

  public final T getValue() {
    return value;
  }

  public final boolean getHasData() {
    return isPresent();
  }

  @Override
  public boolean equals(Object other) {
    // Equal to any Optional whose value is equal, with two null values also counted as equal;
    // hashCode returns 0 for null to stay consistent.
    return this == other || other instanceof Optional && Intrinsics.areEqual(value, ((Optional<?>) other).value);
  }

  @Override
  public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "Optional(value=" + value + ")";
  }
}
