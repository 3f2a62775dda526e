package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;

import app.ui.main.screens.detail.models.GroupBinder;

/**
 * Decoration needed for GroupBinder.
 */
public final class NextItemTypeDecoration implements f.a.a.d.e.d {

  public final EpoxyController adapter;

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
          if (adapter.getAdapter().getModelAtPosition(offseted) instanceof GroupBinder) {
            return f.a.a.d.e.d.a.ALL;
          }
      }
    }
    return f.a.a.d.e.d.a.NONE;
  }

  public NextItemTypeDecoration(EpoxyController adapter) {
    this.adapter = adapter;
  }

}
