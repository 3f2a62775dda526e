/*
 * Click listener shared by the children of the handler's RecyclerView: it maps the clicked child
 * to its view holder and passes that holder's adapter position to the handler's callback. It does
 * nothing while the callback is null.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener
        implements View.OnClickListener {
    public final ItemEventHandler handler;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.handler.recyclerView.getChildViewHolder(view);
        Function1 callback = this.handler.callback;
        if (callback != null) {
            Intrinsics.checkExpressionValueIsNotNull(holder, "holder");
            // The position can be RecyclerView.NO_POSITION (-1) when the item was removed or
            // layout is pending, and the callback receives it unchanged.
            callback.invoke(holder.getAdapterPosition());
        }

    }

    public ItemClickListener(ItemEventHandler handler) {
        this.handler = handler;
    }
}
