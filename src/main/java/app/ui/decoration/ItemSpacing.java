package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.tint.TintManager;

import app.detail.models.SectionBreakModel;

public final class ItemSpacing implements TintManager {

  public final EpoxyController adapter;
  public final int defaultSpacing;

  public ItemSpacing(EpoxyController adapter, int defaultSpacing) {
    this.adapter = adapter;
    this.defaultSpacing = defaultSpacing;
  }

  @Override
  public int itemTint(int os, int count) {

    // Zero spacing when this item or the next one is a section break, otherwise the default; an
    // out-of-range position reads as no item.
    return ((count < 0 || os <= count ? null : adapter.getAdapter().getModelAtPosition(count)) instanceof SectionBreakModel
        || (count >= 0 && os >= count && count + 1 < os && adapter.getAdapter().getModelAtPosition(count + 1) instanceof SectionBreakModel))
        ? 0
        : defaultSpacing;
  }

}
