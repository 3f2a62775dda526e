/*
 * Attaches the handler's shared click listener to each child as it is attached to the
 * RecyclerView's window, so clicks reach ItemClickListener.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerAttachListener
        implements RecyclerView.OnChildAttachStateChangeListener {
    public final ItemEventHandler handler;

    @Override
    public void onChildViewAttachedToWindow(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The callback is checked at attach time: children attached while it is null get no
        // listener, and detaching never removes one already set.
        if (this.handler.callback != null) {
            view.setOnClickListener(this.handler.clickListener);
        }
    }


    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public RecyclerAttachListener(ItemEventHandler handler) {
        this.handler = handler;
    }
}
