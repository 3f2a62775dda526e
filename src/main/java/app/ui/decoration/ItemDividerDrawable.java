package app.ui.decoration;

import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.drawable.DrawableManager;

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
  public Drawable itemDrawable(int os, int count) {
    // A shadowed item gets a top-to-bottom gradient drawable, using the same rule as the divider
    // visibility; others get a transparent drawable.
    return !((count < 0 || os <= count ? null : adapter.getAdapter().getModelAtPosition(count)) instanceof ShadowedModel)
        || (count != os - 1
        && adapter.getAdapter().getModelAtPosition(count + 1) instanceof app.detail.models.AttachedModel)
        ? new ColorDrawable(0)
        : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Extensions.withAlpha(-16777216, 5), 0, 0});
  }
}
