package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cz.alrenex.a4e.cdw.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands clicks on a RecyclerView's items to callback with the item's adapter position; it stores
 * itself in the list's R.id.item_click_support tag.
 */
public class ItemEventHandler {
  public final RecyclerView recyclerView;
  public Function1<Integer, Unit> callback;
  public final View.OnClickListener clickListener = new ItemClickListener(this);

  public ItemEventHandler(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    // Stored under R.id.item_click_support so it can be found from the list; a later handler on
    // the same list replaces it in that tag.
    recyclerView.setTag(R.id.item_click_support, this);
    // Registered here and not removed anywhere in this class.
    recyclerView.addOnChildAttachStateChangeListener(new RecyclerAttachListener(this));
  }
}
