/*
 * Returns defaultSpacing for each position except on both sides of a SectionBreakModel, where it
 * returns 0. The value is delivered through the TintManager itemTint hook.
 */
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
  public int itemTint(int itemCount, int position) {

    // Example: with a break at position 2, positions 1 and 2 give 0 and position 3 gives
    // defaultSpacing.
    return ((position < 0 || itemCount <= position ? null : adapter.getAdapter().getModelAtPosition(position)) instanceof SectionBreakModel
        || (position >= 0 && itemCount >= position && position + 1 < itemCount && adapter.getAdapter().getModelAtPosition(position + 1) instanceof SectionBreakModel))
        ? 0
        : defaultSpacing;
  }

}
