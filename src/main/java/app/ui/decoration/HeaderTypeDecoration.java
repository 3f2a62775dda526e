/*
 * Shows a divider for a position only when the model at that position is a LinkModel; negative or
 * out-of-range positions get NONE without any adapter lookup.
 */
package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

import app.detail.models.LinkModel;

/**
 * Decoration needed for LinkModel items.
 */
public final class HeaderTypeDecoration implements VisibilityManager {

  public final EpoxyController adapter;

  @Override
  public VisibilityManager.VisibilityType itemVisibility(int itemCount, int position) {
    if (position >= 0) {
      // The range check guards getModelAtPosition, so for itemCount 3, position 3 falls through to
      // NONE.
      if (itemCount > position) {
        if (adapter.getAdapter().getModelAtPosition(position) instanceof LinkModel) {
          return VisibilityManager.VisibilityType.ALL;
        }
      }
    }
    return VisibilityManager.VisibilityType.NONE;
  }

  public HeaderTypeDecoration(EpoxyController adapter) {
    this.adapter = adapter;
  }

}
