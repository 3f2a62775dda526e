package app.home.happeningnow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.ui.layout.ComponentBase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Builds the vertical session list for the "happening now" section. listHappeningNow stays null
 * until createView() runs, and HappeningNowModelBase.bind throws if it is still null.
 */
public final class HappeningNowHolder extends ComponentBase {
    public EpoxyRecyclerView listHappeningNow;

    public HappeningNowHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");

        EpoxyRecyclerView recyclerView = new EpoxyRecyclerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0), null, 0);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        CustomViewPropertiesKt.setTopPadding(recyclerView, DimensionsKt.dip(recyclerView.getContext(), 24));
        CustomViewPropertiesKt.setBottomPadding(recyclerView, DimensionsKt.dip(recyclerView.getContext(), 36));
        // With nested scrolling off, this list does not send nested scroll events to its parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Use the decoration builder supplied by the application context, if it provides one
        Context context = recyclerView.getContext();
        Context applicationContext = context.getApplicationContext();
        RecyclerViewDivider.BuilderProvider builderProvider = applicationContext instanceof RecyclerViewDivider.BuilderProvider ? (RecyclerViewDivider.BuilderProvider) applicationContext : null;
        RecyclerViewDivider.Builder decorationBuilder;
        // Falls back to a new Builder when the application context is not a BuilderProvider or its
        // provideDividerBuilder(context) returns null. Either way, the builder gets the same settings below.
        if (builderProvider == null || (decorationBuilder = builderProvider.provideDividerBuilder(context)) == null) {
            decorationBuilder = new RecyclerViewDivider.Builder(context);
        }
        decorationBuilder.size(DimensionsKt.dip(recyclerView.getContext(), 8));
        decorationBuilder.asSpace();
        decorationBuilder.hideLastDivider();
        recyclerView.addItemDecoration(decorationBuilder.build());

        AnkoInternals.addView(ui, recyclerView);
        listHappeningNow = recyclerView;
        return recyclerView;
    }
}
