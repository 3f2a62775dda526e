package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;

import app.detail.models.ShadowedModel;

public final class ItemDividerVisibility implements VisibilityManager {

  public final EpoxyController adapter;

  public ItemDividerVisibility(EpoxyController adapter) {
    this.adapter = adapter;
  }

  @Override
  public VisibilityManager.VisibilityType itemVisibility(int os, int count) {
    // A divider only under a shadowed item, and not when the next item is attached to it.
    return !((count < 0 || os <= count ? null : adapter.getAdapter().getModelAtPosition(count)) instanceof ShadowedModel)
        || (count != os - 1
        && adapter.getAdapter().getModelAtPosition(count + 1) instanceof app.detail.models.AttachedModel)
        ? VisibilityManager.VisibilityType.NONE
        : VisibilityManager.VisibilityType.ALL;
  }
}
