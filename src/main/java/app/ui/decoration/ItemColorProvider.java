/*
 * Gives the divider tint for each list position. Items whose Epoxy model is a SearchableModelBase
 * get Extensions.colorWithAlpha on textPrimary with 10, and all others get 0, the int value of
 * Color.TRANSPARENT.
 */
package app.ui.decoration;

import androidx.fragment.app.Fragment;
import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.tint.TintManager;

import cz.alrenex.a4e.cdw.R;

import app.search.item.SearchableModelBase;
import f.m.a.Extensions;

public final class ItemColorProvider implements TintManager {

  public final Fragment fragment;
  public final EpoxyController adapter;

  public ItemColorProvider(Fragment fragment, EpoxyController adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public int itemTint(int itemCount, int position) {
    // Out-of-range positions map to null and take the 0 branch.
    return (position < 0 || itemCount <= position ? null : adapter.getAdapter().getModelAtPosition(position)) instanceof SearchableModelBase
        ? Extensions.colorWithAlpha(fragment, R.color.textPrimary, 10)
        : 0;
  }

}
