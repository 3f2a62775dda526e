/*
 * Supplies the divider drawable drawn after each RecyclerView position. Only between two
 * consecutive RowBinder models does it build a two-layer drawable. That drawable is a fill in the
 * box colour with a line of the primary text colour on top, given alpha 10 through colorWithAlpha.
 * The line is inset 16dp on the left and right, so the box colour shows at both ends. Every other
 * position, including the last, gets a transparent drawable that draws nothing.
 */
package app.ui.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.airbnb.epoxy.EpoxyController;
import com.fondesa.recyclerviewdivider.manager.drawable.DrawableManager;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import cz.alrenex.a4e.cdw.R;

import app.ui.main.screens.detail.models.RowBinder;
import f.m.a.Extensions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

/**
 * Decoration used to show divider lines between RecyclerView list elements.
 */
public final class LayerDividerProvider implements DrawableManager {

  public final Fragment fragment;
  public final EpoxyController adapter;

  @Override
  public Drawable itemDrawable(int itemCount, int itemPosition) {
    if (itemPosition >= 0) {
      if (itemCount > itemPosition) {
        int nextPosition = itemPosition + 1;
        // The next position must exist; for itemCount 5 and position 4, nextPosition 5 fails the
        // check and the transparent drawable is returned.
        if (nextPosition < itemCount) {
          if (adapter.getAdapter().getModelAtPosition(nextPosition) instanceof RowBinder) {
            if (adapter.getAdapter().getModelAtPosition(itemPosition) instanceof RowBinder) {
              ColorDrawable first = new ColorDrawable(Extensions.color(fragment, R.color.box));
              ColorDrawable second = new ColorDrawable(Extensions.colorWithAlpha(fragment, R.color.textPrimary, 10));
              // Layers draw in array order, so the line is painted over the fill.
              LayerDrawable result = new LayerDrawable(new ColorDrawable[]{first, second});

              FragmentActivity activity = fragment.requireActivity();
              Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
              int left = DimensionsKt.dip(activity, 16);
              activity = fragment.requireActivity();
              Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
              int right = DimensionsKt.dip(activity, 16);
              // Layer index 1 is the line. Insetting only it leaves the fill across the full
              // width, so with 16dp at 48px both ends show 48px of box colour.
              result.setLayerInset(1, left, 0, right, 0);
              return result;
            }
          }
        }
      }
    }

    return new ColorDrawable(Color.TRANSPARENT);
  }

  public LayerDividerProvider(Fragment fragment, EpoxyController adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }
}
