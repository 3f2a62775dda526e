package app.ui.decoration;

import app.detail.models.SessionBinder;

/**
 * Decoration shown after SessionBinder items.
 */
public final class PreviousItemTypeDecoration implements f.a.a.d.e.d {

  public final com.airbnb.epoxy.EpoxyController adapter;

  /**
   * Decorates the current item when it is a SessionBinder, but only if another item follows it.
   */
  @Override
  public f.a.a.d.e.d.a a(int itemCount, int position) {
    if (position >= 0) {
      if (itemCount > position) {
        int next = position + 1;
        if (next < itemCount) {
          if (adapter.getAdapter().getModelAtPosition(position) instanceof SessionBinder) {
            return f.a.a.d.e.d.a.ALL;
          }
        }
      }
    }
    return f.a.a.d.e.d.a.NONE;
  }

  public PreviousItemTypeDecoration(com.airbnb.epoxy.EpoxyController adapter) {
    this.adapter = adapter;
  }

}
