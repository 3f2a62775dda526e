/*
 * Shows a divider for a position only when the model right after it is a GroupBinder; the last
 * position and out-of-range positions get NONE.
 */
package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

import app.ui.main.screens.detail.models.GroupBinder;

/**
 * Decoration needed for GroupBinder.
 */
public final class NextItemTypeDecoration implements VisibilityManager {

  public final EpoxyController adapter;

  @Override
  public VisibilityManager.VisibilityType itemVisibility(int itemCount, int position) {
    if (position >= 0) {
      if (itemCount > position) {
        int next = position + 1;
        // Checking next against itemCount keeps getModelAtPosition in range, so for itemCount 3,
        // position 2 gets NONE.
        if (next < itemCount)
          if (adapter.getAdapter().getModelAtPosition(next) instanceof GroupBinder) {
            return VisibilityManager.VisibilityType.ALL;
          }
      }
    }
    return VisibilityManager.VisibilityType.NONE;
  }

  public NextItemTypeDecoration(EpoxyController adapter) {
    this.adapter = adapter;
  }

}
