/*
 * Shows a divider for a position when the model at that position is a SessionBinder and another
 * item follows it; the last position gets NONE even if it is a SessionBinder.
 */
package app.ui.decoration;

import app.detail.models.SessionBinder;

import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

/**
 * Decoration shown after SessionBinder items.
 */
public final class PreviousItemTypeDecoration implements VisibilityManager {

  public final com.airbnb.epoxy.EpoxyController adapter;

  @Override
  public VisibilityManager.VisibilityType itemVisibility(int itemCount, int position) {
    if (position >= 0) {
      if (itemCount > position) {
        int next = position + 1;
        // Only the existence of a following item is checked here; the type test below looks at the
        // current position, not the next one.
        if (next < itemCount) {
          if (adapter.getAdapter().getModelAtPosition(position) instanceof SessionBinder) {
            return VisibilityManager.VisibilityType.ALL;
          }
        }
      }
    }
    return VisibilityManager.VisibilityType.NONE;
  }

  public PreviousItemTypeDecoration(com.airbnb.epoxy.EpoxyController adapter) {
    this.adapter = adapter;
  }

}
