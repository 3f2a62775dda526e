/*
 * Decides divider visibility. With showAll, every position gets a divider. Otherwise a position
 * gets one when its own model or the next model is a BorderedBinder, and any other position gets
 * NONE.
 */
package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

import app.ui.main.screens.detail.models.BorderedBinder;

/**
 * Decoration shown around BorderedBinder items, or everywhere when showAll is set.
 */
public final class ToggleableDecoration implements VisibilityManager {

  public final boolean showAll;
  public final EpoxyController adapter;

  @Override
  public VisibilityManager.VisibilityType itemVisibility(int itemCount, int position) {
    // showAll returns before any adapter lookup, so no model is read.
    if (showAll)
      return VisibilityManager.VisibilityType.ALL;

    if (position >= 0 && itemCount > position) {
      if (adapter.getAdapter().getModelAtPosition(position) instanceof BorderedBinder)
        return VisibilityManager.VisibilityType.ALL;
    }

    if (position >= 0 && itemCount >= position) {
      int next = position + 1;
      // next must be below itemCount, so the last position can only get a divider through its own
      // model; for itemCount 4, position 3 checks model 3 alone.
      if (next < itemCount) {
        if (adapter.getAdapter().getModelAtPosition(next) instanceof BorderedBinder)
          return VisibilityManager.VisibilityType.ALL;
      }
    }

    return VisibilityManager.VisibilityType.NONE;
  }

  public ToggleableDecoration(boolean showAll, EpoxyController adapter) {
    this.showAll = showAll;
    this.adapter = adapter;
  }


}
