package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The item click handler under the name ProgramListUi creates; see ItemEventHandler.
 */
public final class ItemClickSupport extends ItemEventHandler {
  /**
   * marker is not read; only recyclerView is passed on.
   */
  public ItemClickSupport(RecyclerView recyclerView, DefaultConstructorMarker marker) {
    super(recyclerView);
  }
}
