package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;

import app.detail.models.LinkModel;

/**
 * Decoration needed for LinkModel items.
 */
public final class HeaderTypeDecoration implements f.a.a.d.e.d {

  public final EpoxyController adapter;

  /**
   * Decorates only the LinkModel items themselves.
   */
  @Override
  public f.a.a.d.e.d.a a(int itemCount, int position) {
    if (position >= 0) {
      if (itemCount > position) {
        if (adapter.getAdapter().getModelAtPosition(position) instanceof LinkModel) {
          return f.a.a.d.e.d.a.ALL;
        }
      }
    }
    return f.a.a.d.e.d.a.NONE;
  }

  public HeaderTypeDecoration(EpoxyController adapter) {
    this.adapter = adapter;
  }

}
