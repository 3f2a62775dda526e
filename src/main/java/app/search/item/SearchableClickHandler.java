/*
 * Turns a click on a row into a call of the owning model's onClick with that model's searchable.
 * SearchableModelBase.bind creates one handler per bind and passes it to Extensions.clicks. The
 * clicked view is only checked for null.
 */
package app.search.item;

import android.view.View;

import cz.alrenex.a4e.model.Searchable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchableClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final SearchableModelBase owner;

  public SearchableClickHandler(SearchableModelBase searchableModelBase) {
    super(1);
    this.owner = searchableModelBase;
  }

  @Override
  public Unit invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    // Both owner fields are read at click time, so the call gets the model's current values. A
    // missing field throws an exception that names it.
    Function1<? super Searchable, Unit> callback = this.owner.onClick;
    if (callback != null) {
      Searchable searchable = this.owner.searchable;
      if (searchable != null) {
        callback.invoke(searchable);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("searchable");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("onClick");
      throw null;
    }
    return Unit.INSTANCE;
  }
}
