/*
 * Decides divider visibility for each list position by the model that follows it. A position gets
 * a divider only when the next model is a FriendProgramItem; negative positions and the last
 * position get NONE.
 */
package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

import app.friends.programs.FriendProgramItem;

/**
 * Decoration used for FriendProgramItem.
 */
public final class BeforeItemDecoration implements VisibilityManager {

  public final EpoxyController adapter;

  @Override
  public VisibilityManager.VisibilityType itemVisibility(int itemCount, int position) {
    if (position >= 0) {
      // The last position has no successor, so for itemCount 5, position 4 returns NONE before any
      // model lookup, which keeps position + 1 in range.
      if (itemCount - 1 <= position) {
        return VisibilityManager.VisibilityType.NONE;
      } else if (adapter.getAdapter().getModelAtPosition(position + 1) instanceof FriendProgramItem) {
        return VisibilityManager.VisibilityType.ALL;
      } else {
        return VisibilityManager.VisibilityType.NONE;
      }
    } else {
      return VisibilityManager.VisibilityType.NONE;
    }
  }

  public BeforeItemDecoration(EpoxyController adapter) {
    this.adapter = adapter;
  }

}
