/*
 * Shows a divider only below a ShadowedModel that is last or not followed by an AttachedModel.
 * This is the same test ItemDividerDrawable uses, so visibility and drawable agree.
 */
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
  public VisibilityManager.VisibilityType itemVisibility(int itemCount, int position) {
    // Out-of-range positions give null and resolve to NONE before position + 1 is touched.
    return !((position < 0 || itemCount <= position ? null : adapter.getAdapter().getModelAtPosition(position)) instanceof ShadowedModel)
        || (position != itemCount - 1
        && adapter.getAdapter().getModelAtPosition(position + 1) instanceof app.detail.models.AttachedModel)
        ? VisibilityManager.VisibilityType.NONE
        : VisibilityManager.VisibilityType.ALL;
  }
}
