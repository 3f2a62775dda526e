package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;

import app.friends.programs.FriendProgramItem;

/**
 * Decoration used for FriendProgramItem.
 */
public final class BeforeItemDecoration implements f.a.a.d.e.d {

  public final EpoxyController adapter;

  @Override
  public f.a.a.d.e.d.a a(int itemCount, int position) {
    if (position >= 0) {
      // The last item, and any position beyond it, never gets a decoration.
      if (itemCount - 1 <= position) {
        return f.a.a.d.e.d.a.NONE;
      } else if (adapter.getAdapter().getModelAtPosition(position + 1) instanceof FriendProgramItem) {
        return f.a.a.d.e.d.a.ALL;
      } else {
        return f.a.a.d.e.d.a.NONE;
      }
    } else {
      return f.a.a.d.e.d.a.NONE;
    }
  }

  public BeforeItemDecoration(EpoxyController adapter) {
    this.adapter = adapter;
  }

}
