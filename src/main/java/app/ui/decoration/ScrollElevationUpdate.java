package app.ui.decoration;

/**
 * Scroll change callback that recomputes elevations on every scroll.
 */
public final class ScrollElevationUpdate extends t.w.c.l implements t.w.b.s_2 {

  public final ScrollViewElevationUpdater callback;

  /**
   * Runs on every scroll change and ignores the coordinates; the update depends only on the
   * current layout.
   */
  @Override
  public Object I(Object v, Object x, Object y, Object oldx, Object oldy) {
    callback.updateElevations();
    return kotlin.Unit.INSTANCE;
  }

  public ScrollElevationUpdate(ScrollViewElevationUpdater callback) {
    super(5);
    this.callback = callback;
  }
}
