/*
 * RecyclerView scroll listener that recomputes elevations through the ElevationUpdater on every
 * scroll event; it skips the work while its stored RecyclerView is not shown.
 */
package app.ui.decoration;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generic scroll listener used to update elevation on recycler scroll.
 */
public final class ScrollElevationListener extends RecyclerView.OnScrollListener {

  public final RecyclerView recyclerView;
  public final ElevationUpdater updater;

  public ScrollElevationListener(RecyclerView recyclerView, ElevationUpdater updater) {
    this.recyclerView = recyclerView;
    this.updater = updater;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // The stored recyclerView field is tested rather than the callback argument, so the listener
    // checks the view it was built for.
    if (this.recyclerView.isShown()) {
      updater.updateElevations();
    }
  }
}
