/*
 * Sizes the divider gaps of an Epoxy list. A SectionBreakModel and the item just before it get 20
 * dp converted to pixels. Every other item gets defaultOffset, returned as given with no dp
 * conversion.
 */
package app.ui.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;

import android.graphics.drawable.Drawable;

import app.detail.models.SectionBreakModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

public final class ItemTopOffset implements SizeManager {

  public final Fragment fragment;
  public final EpoxyController adapter;
  public final int defaultOffset;

  public ItemTopOffset(Fragment fragment, EpoxyController adapter, int defaultOffset) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.defaultOffset = defaultOffset;
  }

  @Override
  public int itemSize(Drawable drawable, int orientation, int itemCount, int adapterPosition) {
    Intrinsics.checkNotNullParameter(drawable, "drawable");
    // The second test reads position + 1 only when it lies inside the list, so the last item is
    // judged by itself alone; e.g. a break at 4 gives 20 dp at positions 3 and 4.
    if (((adapterPosition < 0 || itemCount <= adapterPosition ? null : adapter.getAdapter().getModelAtPosition(adapterPosition)) instanceof SectionBreakModel)
        || (adapterPosition >= 0 && itemCount >= adapterPosition && adapterPosition + 1 < itemCount
        && adapter.getAdapter().getModelAtPosition(adapterPosition + 1) instanceof SectionBreakModel)) {
      // requireActivity throws if the fragment is detached when the divider is measured.
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      return DimensionsKt.dip(activity, 20);
    }
    return defaultOffset;
  }
}
