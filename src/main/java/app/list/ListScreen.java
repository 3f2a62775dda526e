/*
 * Builds a vertical screen with a toolbar on top and a ProgramListUi list driven by the given
 * Epoxy controller. The list's RecyclerView lifts the toolbar, and the footer when present,
 * through Extensions.liftsViews. After the screen is built, listInit runs on the list component,
 * and the component is kept in listController.
 */
package app.list;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.Edge;
import app.ui.layout.ComponentBase;
import app.ui.layout.ProgramListUi;
import app.ui.layout.ToolbarUi;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import f.m.a.Extensions;

import java.util.List;
import java.util.Map;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ListScreen<T extends EpoxyController> extends ComponentBase {
    public final T controller;
    public final BottomNavigationView footer;
    public final List<RecyclerView.ItemDecoration> itemDecorations;
    public final Function1<ProgramListUi, Unit> listInit;

    /**
     * Null until createView has run, and assigned only after listInit has been applied.
     */
    public ProgramListUi listController;

    public ListScreen(Context context, T controller, BottomNavigationView footer, List<? extends RecyclerView.ItemDecoration> itemDecorations,
                      Function1<? super ProgramListUi, Unit> listInit) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(itemDecorations, "itemDecorations");
        Intrinsics.checkNotNullParameter(listInit, "listInit");

        this.controller = controller;
        this.footer = footer;
        this.itemDecorations = (List<RecyclerView.ItemDecoration>) itemDecorations;
        this.listInit = (Function1<ProgramListUi, Unit>) listInit;
    }

    // bits of mask select the default footer, item decorations and list init
    public ListScreen(Context ctx, EpoxyController controller, BottomNavigationView footer,
                      List items, Function1 listInit, int mask) {
        // For example, mask 0x18 keeps the given footer but uses an empty decoration list and
        // NoOpListInit. Mask 4 alone drops the footer and keeps the rest as passed.
        this(ctx, (T) controller, (mask & 4) != 0 ? null : footer,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : items, (mask & 0x10) != 0 ? NoOpListInit.INSTANCE : listInit);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        LinearLayout layout = (_LinearLayout) view;
        // createToolbar can be overridden, so a subclass can replace the top view that gets
        // lifted.
        View toolbar = createToolbar(layout);
        ProgramListUi content = new ProgramListUi(layout.getContext(), null, this.controller, this.itemDecorations, null, null, null, 114);
        content.getView();
        AnkoInternals.addView(layout, content.getView());
        Map views = MapsKt.mapOf(new Pair[]{new Pair<>(toolbar, Edge.TOP)});
        if (this.footer != null) {
            views.put(this.footer, Edge.BOTTOM);
        }

        Extensions.liftsViews(content.getRecyclerView(), views,
                0, 0, null, null, 30);
        // listInit runs after the list is added and lifting is set up, so the callback receives a
        // component that is already in the layout.
        this.listInit.invoke(content);
        this.listController = content;
        AnkoInternals.addView(ui, view);
        return view;
    }

    /**
     * Adds a ToolbarUi component's view to the given parent and returns that view.
     */
    public View createToolbar(ViewManager manager) {
        Intrinsics.checkNotNullParameter(manager, "$this$createToolbar");
        ComponentBase controller = Extensions.component(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0), null, ToolbarUi.class);
        controller.getView();
        AnkoInternals.addView(manager, controller.getView());
        return controller.getView();
    }
}
