/*
 * Sizes the dividers of an Epoxy-backed list for the recyclerviewdivider library. The gap after a
 * SearchableModelBase item is 1 dp and every other gap is 8 dp, both converted to pixels through
 * the fragment's activity.
 */
package app.ui.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;

import android.graphics.drawable.Drawable;

import app.search.item.SearchableModelBase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

public final class ChipOffsetProvider implements SizeManager {

  public final Fragment fragment;
  public final EpoxyController adapter;

  public ChipOffsetProvider(Fragment fragment, EpoxyController adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public int itemSize(Drawable drawable, int orientation, int itemCount, int adapterPosition) {
    Intrinsics.checkNotNullParameter(drawable, "drawable");
    // A position outside 0..itemCount-1 yields null, which fails the instanceof test and takes the
    // 8 dp branch, so the adapter is never asked for an out-of-range model.
    if ((adapterPosition < 0 || itemCount <= adapterPosition ? null : adapter.getAdapter().getModelAtPosition(adapterPosition)) instanceof SearchableModelBase) {
      // requireActivity throws IllegalStateException if the fragment is not attached when the
      // divider is measured.
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      return DimensionsKt.dip(activity, 1);
    } else {
      FragmentActivity activity = fragment.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      return DimensionsKt.dip(activity, 8);
    }
  }
}
