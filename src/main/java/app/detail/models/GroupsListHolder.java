/*
 * Builds a horizontally scrolling EpoxyRecyclerView for a groups row and keeps it in the public
 * list field, so a model can fill it once the view exists. createView sets a horizontal
 * LinearLayoutManager, 16dp side padding and 8dp empty gaps between items with none after the last
 * one, then attaches the list to the Anko context and returns it.
 */
package app.detail.models;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.ui.layout.ComponentBase;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class GroupsListHolder extends ComponentBase {

    public GroupsListHolder(Context context) {
        super(context);
    }

    /**
     * Null until createView runs; GroupsListModel.bind reads it, so binding must come after view
     * creation.
     */
    public EpoxyRecyclerView list;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView view = new EpoxyRecyclerView(context);

        // reverseLayout is false, so items run left to right in adapter order.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));

        CustomViewPropertiesKt.setHorizontalPadding(view, DimensionsKt.dip(view.getContext(), 16));

        // the application may supply the divider builder; otherwise a new one is made
        Context listContext = view.getContext();
        Context applicationContext = listContext.getApplicationContext();
        RecyclerViewDivider.BuilderProvider provider = applicationContext instanceof RecyclerViewDivider.BuilderProvider ? (RecyclerViewDivider.BuilderProvider) applicationContext : null;
        RecyclerViewDivider.Builder builder;
        // The assignment inside the condition runs only when a provider exists, and a null builder
        // from it falls back the same way as no provider, so builder is never null below.
        if (provider == null || (builder = provider.provideDividerBuilder(listContext)) == null) {
            builder = new RecyclerViewDivider.Builder(listContext);
        }
        builder.size(DimensionsKt.dip(view.getContext(), 8));
        // The 8dp size becomes empty space rather than a drawn line, and with the last divider
        // hidden the end edge shows only the 16dp padding.
        builder.asSpace();
        builder.hideLastDivider();
        view.addItemDecoration(builder.build());

        AnkoInternals.addView(ui, view);
        list = view;
        return view;
    }
}
