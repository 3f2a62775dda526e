package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;

import app.detail.models.ShadowedModel;

public final class ItemDividerVisibility implements f.a.a.d.e.d {

  public final EpoxyController adapter;

  public ItemDividerVisibility(EpoxyController adapter) {
    this.adapter = adapter;
  }

  @Override
  public f.a.a.d.e.d.a a(int os, int count) {
    // A divider only under a shadowed item, and not when the next item is attached to it.
    return !((count < 0 || os <= count ? null : adapter.getAdapter().getModelAtPosition(count)) instanceof ShadowedModel)
        || (count != os - 1
        && adapter.getAdapter().getModelAtPosition(count + 1) instanceof app.detail.models.AttachedModel)
        ? f.a.a.d.e.d.a.NONE
        : f.a.a.d.e.d.a.ALL;
  }
}
