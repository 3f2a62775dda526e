/*
 * Holds the data for one search row and binds it to a SearchableHolder. buildHolder creates a
 * holder from the parent's context. bind then writes the title and the icon from searchable and
 * registers a click handler. searchable and onClick must be set before bind or before a click;
 * otherwise an exception naming the missing field is thrown.
 */
package app.search.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;
import cz.alrenex.a4e.model.Searchable;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SearchableModelBase extends BaseEpoxyModel {
  public Searchable searchable;
  public Function1<? super Searchable, Unit> onClick;

  @Override
  public ComponentBase buildHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    return new SearchableHolder(context);
  }

  @Override
  public void bind(ComponentBase componentBase) {
    // The cast assumes the holder came from buildHolder; any other ComponentBase throws
    // ClassCastException.
    SearchableHolder item = (SearchableHolder) componentBase;
    Intrinsics.checkNotNullParameter(item, "$this$bind");
    // The checks run in this order: title view, searchable, icon view. The first null one throws
    // with its name and the later steps are skipped, but a title that was already set stays set.
    TextView textView = item.titleView;
    if (textView != null) {
      Searchable searchable = this.searchable;
      if (searchable != null) {
        textView.setText(searchable.getText());
        ImageView imageView = item.typeIcon;
        if (imageView != null) {
          Searchable iconSearchable = this.searchable;
          if (iconSearchable != null) {
            int iconRes = iconSearchable.getIconRes();
            Intrinsics.checkParameterIsNotNull(imageView, "receiver$0");
            imageView.setImageResource(iconRes);
            // A new handler is registered on every bind. It reads searchable and onClick only when
            // the row is clicked.
            Extensions.clicks(item.getView(), 0L, new SearchableClickHandler(this), 1);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("searchable");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgType");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("searchable");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
    throw null;
  }
}
