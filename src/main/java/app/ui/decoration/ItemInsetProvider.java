/*
 * Gives the divider size, in pixels, after each RecyclerView position, based on the models around
 * it. The size is 16dp when a next model exists and is not a SessionBinder. Otherwise it is 8dp
 * when the current model is a SpacedBinder, and 1dp in all other cases. Sizes are converted
 * through the fragment's activity, so requireActivity throws if the fragment is not attached.
 */
package app.ui.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;

import android.graphics.drawable.Drawable;

import app.detail.models.SessionBinder;
import app.ui.main.screens.detail.models.SpacedBinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

/**
 * Decoration that sets the spacing between RecyclerView elements.
 */
public final class ItemInsetProvider implements SizeManager {

  public final Fragment fragment;
  public final EpoxyController adapter;

  @Override
  public int itemSize(Drawable drawable, int orientation, int itemCount, int itemPosition) {
    Intrinsics.checkNotNullParameter(drawable, "drawable");

    int index = itemPosition;
    if (index >= 0) {
      if (itemCount > index) {
        // index now names the next position. For itemCount 4 and position 3 it becomes 4 and fails
        // the check, so the last item falls through to the later rules.
        index += 1;
        if (index < itemCount) {
          if (!(adapter.getAdapter().getModelAtPosition(index) instanceof SessionBinder)) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            return DimensionsKt.dip(activity, 16);
          }
        }
      }
    }

    // For the last position, or when the next model is a SessionBinder, the current model decides
    // between 8dp and 1dp.
    if (itemPosition >= 0 && itemCount >= itemPosition) {
      if (adapter.getAdapter().getModelAtPosition(itemPosition) instanceof SpacedBinder) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        return DimensionsKt.dip(activity, 8);
      }
    }
    FragmentActivity activity = fragment.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
    return DimensionsKt.dip(activity, 1);
  }

  public ItemInsetProvider(Fragment fragment, EpoxyController adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

}
