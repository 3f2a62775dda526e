package app.ui.decoration;

import android.view.ViewTreeObserver;

/**
 * Global layout listener that updates elevations after layout changes.
 */
public final class LayoutElevationListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final ScrollViewElevationUpdater callback;

  /**
   * Runs after every global layout pass, so elevations follow size and content changes.
   */
  @Override
  public final void onGlobalLayout() {
    callback.updateElevations();
  }

  public LayoutElevationListener(ScrollViewElevationUpdater callback) {
    this.callback = callback;
  }
}
