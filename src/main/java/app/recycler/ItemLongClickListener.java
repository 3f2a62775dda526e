package app.recycler;

import android.view.View;

public final class ItemLongClickListener
        implements View.OnLongClickListener {
    public final ItemEventHandler handler;

    @Override
    public final boolean onLongClick(View view) {
        // the holder is looked up, but the long click is never consumed
        this.handler.recyclerView.getChildViewHolder(view);
        // Returning false leaves the long click unconsumed, so other handling still runs.
        return false;
    }

    public ItemLongClickListener(ItemEventHandler handler) {
        this.handler = handler;
    }

}
