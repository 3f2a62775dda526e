/*
 * Builds the home screen's view tree in code with Anko factories. A full-size CoordinatorLayout
 * holds an AppBarLayout with a collapsing header, plus an EpoxyRecyclerView. The header stacks
 * three images, each home_header_height tall. The list's ScrollingViewBehavior lets its scrolling
 * collapse and expand that header. createView stores the list in recyclerView, which HomeFragment
 * then gives its controller. The bottom navigation view passed to the constructor goes to the
 * liftsViews helper together with the list.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.decoration.Edge;
import app.ui.layout.ComponentBase;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import f.m.a.Extensions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CollapsingToolbarLayout;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Main layout of the home screen.
 */
public final class HomeLayout extends ComponentBase {

    /**
     * Epoxy recycler view containing a list of all sections.
     */
    public EpoxyRecyclerView recyclerView;

    /**
     * Supplied by HomeFragment from MainActivity; the constructor throws if it is null.
     */
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    public HomeLayout(Context context, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNavigation");
        this.bottomNavigation = bottomNavigationView;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // Each view is created from its future parent's context through wrapContextIfNeeded.
        View root = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        ViewGroup coordinator = (_CoordinatorLayout) root;
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View appBarView = $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0));
        _AppBarLayout appBar = (_AppBarLayout) appBarView;
        View collapsingView = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOLLAPSING_TOOLBAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appBar), 0));
        _CollapsingToolbarLayout collapsing = (_CollapsingToolbarLayout) collapsingView;
        // One ImageView factory serves all three header images.
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();

        // Header background with parallax
        View background = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsing), 0));
        ImageView backgroundImage = (ImageView) background;
        // CENTER_CROP scales the image to fill the header and crops whatever overflows.
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundImage.setImageResource(cz.alrenex.a4e.cdw.R.drawable.header_background);
        // The collapsing toolbar draws its children in the order they are added. The background is
        // added first, so it sits under the logo, and the overlay added last sits on top.
        AnkoInternals.addView(collapsing, background);
        Context context = collapsing.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        // Full width and home_header_height tall. All three images get this same height.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(cz.alrenex.a4e.cdw.R.dimen.home_header_height);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize);
        layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        // In parallax collapse mode the image moves at a different rate from the app bar while it
        // collapses. Only the background sets 0.4, so the logo and overlay keep the layout's
        // default multiplier.
        layoutParams.setParallaxMultiplier(0.4f);
        background.setLayoutParams(layoutParams);

        // Header logo
        View logo = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsing), 0));
        ImageView logoImage = (ImageView) logo;
        logoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logoImage.setImageResource(cz.alrenex.a4e.cdw.R.drawable.header_logo);
        AnkoInternals.addView(collapsing, logo);
        context = collapsing.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        dimensionPixelSize = context.getResources().getDimensionPixelSize(cz.alrenex.a4e.cdw.R.dimen.home_header_height);
        layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize);
        layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        logo.setLayoutParams(layoutParams);

        // Header overlay
        View overlay = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsing), 0));
        ImageView overlayImage = (ImageView) overlay;
        overlayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlayImage.setImageResource(cz.alrenex.a4e.cdw.R.drawable.header_over);
        AnkoInternals.addView(collapsing, overlay);
        context = collapsing.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        dimensionPixelSize = context.getResources().getDimensionPixelSize(cz.alrenex.a4e.cdw.R.dimen.home_header_height);
        layoutParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize);
        layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        overlay.setLayoutParams(layoutParams);

        AnkoInternals.addView(appBar, collapsingView);
        // The collapsing toolbar wraps its content, so the app bar's height follows the header
        // images.
        collapsing.setLayoutParams(new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT));
        AnkoInternals.addView(coordinator, appBarView);

        Context listContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0);
        EpoxyRecyclerView listView = new EpoxyRecyclerView(listContext);
        context = listView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // SPACER_HEIGHT_PX goes through dip, so it is read as 32 dp. For example, on a screen of
        // density 2.0 the top padding is 64 px.
        CustomViewPropertiesKt.setTopPadding(listView, DimensionsKt.dip(context, HomeLayout.SPACER_HEIGHT_PX));
        listView.getContext();
        // Vertical and not reversed, so sections run top to bottom in the order the controller
        // builds them.
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), LinearLayoutManager.VERTICAL, false));
        // Child views of the list cannot take focus; only the list itself can.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The map has a single entry: the bottom navigation view, keyed by Edge.BOTTOM.
        Extensions.liftsViews(listView, MapsKt.mapOf(new Pair<>(this.bottomNavigation, Edge.BOTTOM)), 0, 0, null, null, 30);
        AnkoInternals.addView(coordinator, listView);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior places the list below the AppBarLayout and lets its nested
        // scrolling collapse the header. Without it, the coordinator would lay the list over the
        // app bar.
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        listView.setLayoutParams(params);
        // recyclerView is assigned only here, so it stays null until createView has run.
        this.recyclerView = listView;
        // Attaches the root to the Anko context, and the same root is returned as this component's
        // view.
        AnkoInternals.addView(ui, root);
        return root;
    }

    static private final int SPACER_HEIGHT_PX = 32;
}
