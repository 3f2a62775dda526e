/*
 * Builds a vertical screen with a toolbar component followed by a nested scroll view. The toolbar,
 * and the footer when one is given, have their elevation updated from the scroll view, both on
 * scroll and after each layout pass. Subclasses fill the scroll view through createContent and may
 * add toolbar views through createToolbarContent. Both hooks are called from createView while the
 * layout is being built.
 */
package app.list;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.decoration.ScrollViewElevationUpdater;
import app.ui.decoration.LayoutElevationListener;
import app.ui.decoration.ScrollElevationUpdate;
import app.ui.decoration.ScrollListenerAdapter;
import app.ui.decoration.Edge;
import app.ui.layout.ComponentBase;
import app.ui.layout.ToolbarUi;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import f.m.a.Extensions;

import java.util.Map;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

/**
 * Screen with a toolbar and scrollable content.
 */
public abstract class LiftedScrollScreen extends ComponentBase {

    /**
     * The footer may be null, in which case only the toolbar is lifted.
     */
    public final BottomNavigationView footer;
    public LiftedScrollScreen(Context context, BottomNavigationView footer) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.footer = footer;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;
        ComponentBase toolbarUi = Extensions.component(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0), null, ToolbarUi.class);
        toolbarUi.getView();
        AnkoInternals.addView(layout, toolbarUi.getView());
        // The toolbar hook runs here, before the scroll view has been created.
        configureToolbar(((ToolbarUi) toolbarUi).getToolbar());
        // The toolbar component's view is the view lifted at the top edge.
        View scrollableContent = toolbarUi.getView();
        View scrollView = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        _NestedScrollView nestedScrollView = (_NestedScrollView) scrollView;
        // Fill viewport stretches content that is shorter than the scroll view to its full height.
        nestedScrollView.setFillViewport(true);


        Map liftedViews = MapsKt.mapOf(new Pair[]{new Pair<>(scrollableContent, Edge.TOP)});
        if (footer != null) {
            liftedViews.put(this.footer, Edge.BOTTOM);
        }
        Context context = nestedScrollView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // 4 dp and 8 dp are converted to pixels for the device density and passed to the updater
        // as its two elevation levels.
        int elevation = DimensionsKt.dip(context, 4);
        Context liftedContext = nestedScrollView.getContext();
        Intrinsics.checkNotNullExpressionValue(liftedContext, "context");
        int liftedElevation = DimensionsKt.dip(liftedContext, 8);
        // toolbar and footer get their elevation from the scroll position
        Intrinsics.checkNotNullParameter(nestedScrollView, "$this$liftsViews");
        Intrinsics.checkNotNullParameter(liftedViews, "views");
        ScrollViewElevationUpdater elevationUpdate = new ScrollViewElevationUpdater(nestedScrollView, liftedViews, elevation, liftedElevation);
        ScrollElevationUpdate scrollListener = new ScrollElevationUpdate(elevationUpdate);
        ScrollListenerAdapter listenerAdapter = new ScrollListenerAdapter(scrollListener);
        nestedScrollView.setOnScrollChangeListener(listenerAdapter);

        // The layout listener runs the same updater after layout passes, so elevation is also set
        // when the content changes size without any scrolling.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutElevationListener(
                elevationUpdate
        ));

        // Content is created before the scroll view is attached to the layout.
        setupScrollView(nestedScrollView);

        AnkoInternals.addView(layout, scrollView);
        // Full-size params on the second child of the vertical layout make the scroll view fill
        // the space the toolbar leaves.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AnkoInternals.addView(ui, view);
        return view;
    }

    /**
     * This hook can be overridden, and by default it only calls createContent.
     */
    public void setupScrollView(NestedScrollView scrollView) {
        createContent(scrollView);
    }

    /**
     * Subclasses add the scrolled content to the scroll view.
     */
    public abstract void createContent(NestedScrollView scrollView);

    /**
     * Checks the toolbar is non-null and then passes it to createToolbarContent.
     */
    public void configureToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$createToolbarContent");
        createToolbarContent(toolbar);
    }

    /**
     * Subclasses may add views to the toolbar; by default it stays as it is.
     */
    public void createToolbarContent(Toolbar toolbar) {
    }
}
