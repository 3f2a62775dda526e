package app.home.programs;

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
 * Builds the horizontal list of liked-session cards. listMyProgram stays null until createView() runs, and
 * MyProgramModelBase.bind throws if it is still null.
 */
public final class MyProgramHolder extends ComponentBase {
    public EpoxyRecyclerView listMyProgram;

    public MyProgramHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        EpoxyRecyclerView recycler = new EpoxyRecyclerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0), null, 0);

        recycler.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        CustomViewPropertiesKt.setHorizontalPadding(recycler, DimensionsKt.dip(recycler.getContext(), 16));
        CustomViewPropertiesKt.setTopPadding(recycler, DimensionsKt.dip(recycler.getContext(), 16));
        CustomViewPropertiesKt.setBottomPadding(recycler, DimensionsKt.dip(recycler.getContext(), 36));
        // With nested scrolling off, this list does not send nested scroll events to its parent.
        recycler.setNestedScrollingEnabled(false);

        // Use the decoration builder supplied by the application context, if it provides one
        Context context = recycler.getContext();
        Context applicationContext = context.getApplicationContext();
        RecyclerViewDivider.BuilderProvider builderProvider = applicationContext instanceof RecyclerViewDivider.BuilderProvider ? (RecyclerViewDivider.BuilderProvider) applicationContext : null;
        RecyclerViewDivider.Builder decorationBuilder;
        // Falls back to a new Builder when the application context is not a BuilderProvider or its
        // provideDividerBuilder(context) returns null. Either way, the builder gets the same settings below.
        if (builderProvider == null || (decorationBuilder = builderProvider.provideDividerBuilder(context)) == null) {
            decorationBuilder = new RecyclerViewDivider.Builder(context);
        }
        decorationBuilder.size(DimensionsKt.dip(recycler.getContext(), 8));
        decorationBuilder.asSpace();
        decorationBuilder.hideLastDivider();
        recycler.addItemDecoration(decorationBuilder.build());

        AnkoInternals.addView(ui, recycler);
        listMyProgram = recycler;
        return recycler;
    }
}
