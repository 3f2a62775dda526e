package app.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default empty view that adds nothing.
 */
public final class EmptyViewAction extends Lambda implements Function1 {
  /**
   * Shared instance; the lambda holds no state.
   */
  public static final EmptyViewAction INSTANCE = new EmptyViewAction();

  @Override
  public Object invoke(Object container) {
    // Adds nothing, leaving the container empty.
    return Unit.INSTANCE;
  }

  public EmptyViewAction() {
    // Arity 1: takes a single receiver.
    super(1);
  }
}
