package app.ui.decoration;

import app.ui.main.screens.detail.models.GroupBinder;

/**
 * Decoration needed for GroupBinder.
 */
public final class NextItemTypeDecoration implements f.a.a.d.e.d {

  public final f.b.a.n adapter;

  /**
   * Decorates an item only when the following item is a GroupBinder; the last item never
   * qualifies.
   */
  @Override
  public f.a.a.d.e.d.a a(int itemCount, int position) {
    if (position >= 0) {
      if (itemCount > position) {
        int offseted = position + 1;
        if (offseted < itemCount)
          if (adapter.getAdapter().z(offseted) instanceof GroupBinder) {
            return f.a.a.d.e.d.a.ALL;
          }
      }
    }
    return f.a.a.d.e.d.a.NONE;
  }

  public NextItemTypeDecoration(f.b.a.n adapter) {
    this.adapter = adapter;
  }

}
