package app.search.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.BaseEpoxyModel;
import app.ui.layout.ComponentBase;
import cz.alrenex.a4e.model.Searchable;

import kotlin.Unit;
import t.w.b.l;
import t.w.c.j;

/**
 * Model for one search row; searchable and onClick must be assigned before bind is called.
 */
public class SearchableModelBase extends BaseEpoxyModel {
  public Searchable searchable;
  public l<? super Searchable, Unit> onClick;

  @Override
  public ComponentBase buildHolder(ViewGroup viewGroup) {
    j.e(viewGroup, "parent");
    Context context = viewGroup.getContext();
    j.d(context, "parent.context");
    return new SearchableHolder(context);
  }

  @Override
  public void bind(ComponentBase componentBase) {
    // The holder must come from buildHolder, so this cast always matches.
    SearchableHolder item = (SearchableHolder) componentBase;
    j.e(item, "$this$bind");
    // Throws if buildView has not run yet and titleView or typeIcon is still null.
    TextView textView = item.titleView;
    if (textView != null) {
      Searchable searchable2 = this.searchable;
      if (searchable2 != null) {
        textView.setText(searchable2.getText());
        ImageView imageView = item.typeIcon;
        if (imageView != null) {
          Searchable searchable3 = this.searchable;
          if (searchable3 != null) {
            int iconRes = searchable3.getIconRes();
            j.f(imageView, "receiver$0");
            imageView.setImageResource(iconRes);
            // A new handler is set on every bind so clicks follow whatever this model currently
            // holds.
            f.m.a.a.N(item.getView(), 0L, new SearchableClickHandler(this), 1);
            return;
          }
          j.m("searchable");
          throw null;
        }
        j.m("imgType");
        throw null;
      }
      j.m("searchable");
      throw null;
    }
    j.m("txtTitle");
    throw null;
  }
}
