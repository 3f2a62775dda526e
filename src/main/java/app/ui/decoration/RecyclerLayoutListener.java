/*
 * Recomputes the ElevationUpdater's elevations after each global layout pass, so elevations follow
 * content that changes without scrolling. The work is skipped while the RecyclerView is not shown.
 */
package app.ui.decoration;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Global layout listener used when getting notified of recyclerview layout changes.
 */
public final class RecyclerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final RecyclerView recyclerView;
  public final ElevationUpdater updater;

  @Override
  public final void onGlobalLayout() {
    // isShown is false when the view or any of its ancestors is not visible.
    if (recyclerView.isShown()) {
      updater.updateElevations();
    }
  }

  public RecyclerLayoutListener(RecyclerView recyclerView, ElevationUpdater updater) {
    this.recyclerView = recyclerView;
    this.updater = updater;
  }
}
