/*
 * Picks the divider drawable for each position. Below a ShadowedModel it uses a top-to-bottom
 * gradient from a faint black to transparent, unless the next item is an AttachedModel. Every
 * other case gets a transparent ColorDrawable.
 */
package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.drawable.DrawableManager;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.detail.models.ShadowedModel;
import f.m.a.Extensions;

public final class ItemDividerDrawable implements DrawableManager {

  public final EpoxyController adapter;

  public ItemDividerDrawable(EpoxyController adapter) {
    this.adapter = adapter;
  }

  @Override
  public Drawable itemDrawable(int itemCount, int position) {
    // The range and last-item checks short-circuit before position + 1 is read, so that lookup
    // stays inside the list; a ShadowedModel in the last position always gets the gradient.
    return !((position < 0 || itemCount <= position ? null : adapter.getAdapter().getModelAtPosition(position)) instanceof ShadowedModel)
        || (position != itemCount - 1
        && adapter.getAdapter().getModelAtPosition(position + 1) instanceof app.detail.models.AttachedModel)
        ? new ColorDrawable(Color.TRANSPARENT)
        : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Extensions.withAlpha(Color.BLACK, 5), Color.TRANSPARENT, Color.TRANSPARENT});
  }
}
