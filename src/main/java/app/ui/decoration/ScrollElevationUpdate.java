/*
 * Kotlin function of five arguments that ignores all of them and only calls updateElevations on
 * its ScrollViewElevationUpdater, so any scroll change triggers a full recompute.
 */
package app.ui.decoration;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

/**
 * Scroll change callback that recomputes elevations on every scroll.
 */
public final class ScrollElevationUpdate extends Lambda implements Function5 {

  public final ScrollViewElevationUpdater callback;

  @Override
  public Object invoke(Object v, Object x, Object y, Object oldx, Object oldy) {
    callback.updateElevations();
    return kotlin.Unit.INSTANCE;
  }

  public ScrollElevationUpdate(ScrollViewElevationUpdater callback) {
    // super(5) records an arity of five for the Kotlin Lambda base.
    super(5);
    this.callback = callback;
  }
}
