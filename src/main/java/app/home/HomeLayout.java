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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Main layout of the home screen.
 */
public final class HomeLayout extends ComponentBase {

    /**
     * Epoxy recycler view containing a list of all sections.
     */
    public EpoxyRecyclerView recyclerView;

    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    public HomeLayout(Context context, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNavigation");
        this.bottomNavigation = bottomNavigationView;
    }

    /**
     * The coordinator holds an app bar with a collapsing header and a list below it; the list's
     * scrolling behavior links its scroll to collapsing the header.
     */
    @Override
    public View createView(m.a.a.f_2<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View root = m.a.a.b0.b.d_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        ViewGroup coordinator = (m.a.a.b0.f_2) root;
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View appBarView = m.a.a.b0.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(coordinator), 0));
        m.a.a.b0.c appBar = (m.a.a.b0.c) appBarView;
        View collapsingView = m.a.a.b0.b.c_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(appBar), 0));
        m.a.a.b0.e_2 collapsing = (m.a.a.b0.e_2) collapsingView;
        Function1<Context, ImageView> imageViewFactory = m.a.a.c.e_4;

        // Header background with parallax
        View background = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(collapsing), 0));
        ImageView backgroundImage = (ImageView) background;
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundImage.setImageResource(cz.alrenex.a4e.cdw.R.drawable.header_background);
        m.a.a.a.a.a(collapsing, background);
        Context context = collapsing.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        // All three header images use the same header height, so they stack exactly over each
        // other.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(cz.alrenex.a4e.cdw.R.dimen.home_header_height);
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize);
        // Only the background gets the 0.4 factor, so it scrolls at a different rate than the logo
        // and overlay layered on top.
        layoutParams.setCollapseMode(2);
        layoutParams.setParallaxMultiplier(0.4f);
        background.setLayoutParams(layoutParams);

        // Header logo
        View logo = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(collapsing), 0));
        ImageView logoImage = (ImageView) logo;
        logoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logoImage.setImageResource(cz.alrenex.a4e.cdw.R.drawable.header_logo);
        m.a.a.a.a.a(collapsing, logo);
        context = collapsing.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        dimensionPixelSize = context.getResources().getDimensionPixelSize(cz.alrenex.a4e.cdw.R.dimen.home_header_height);
        layoutParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize);
        layoutParams.setCollapseMode(2);
        logo.setLayoutParams(layoutParams);

        // Header overlay
        View overlay = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(collapsing), 0));
        ImageView overlayImage = (ImageView) overlay;
        overlayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlayImage.setImageResource(cz.alrenex.a4e.cdw.R.drawable.header_over);
        m.a.a.a.a.a(collapsing, overlay);
        context = collapsing.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        dimensionPixelSize = context.getResources().getDimensionPixelSize(cz.alrenex.a4e.cdw.R.dimen.home_header_height);
        layoutParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize);
        layoutParams.setCollapseMode(2);
        overlay.setLayoutParams(layoutParams);

        m.a.a.a.a.a(appBar, collapsingView);
        ((CollapsingToolbarLayout) collapsingView).setLayoutParams(new AppBarLayout.LayoutParams(-1, -2));
        m.a.a.a.a.a(coordinator, appBarView);

        Context context2 = m.a.a.a.a.d(m.a.a.a.a.b(coordinator), 0);
        EpoxyRecyclerView listView = new EpoxyRecyclerView(context2);
        context = listView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Spacer of 32 converted from dp to pixels for this context, so it keeps the same physical
        // size on every screen density.
        s.d.i0.a.P0(listView, s.d.i0.a.B(context, HomeLayout.SPACER_HEIGHT_PX));
        listView.getContext();
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), 1, false));
        // Blocks focus from moving into child views, so list items cannot grab focus and scroll
        // the list unexpectedly.
        listView.setDescendantFocusability(393216);
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = this.bottomNavigation;
        // Pads the list bottom by the bottom navigation size, so the last item is not hidden
        // behind it.
        Extensions.liftsViews(listView, s.d.i0.a.i0(new Pair<>(bottomNavigation, Edge.BOTTOM)), 0, 0, null, null, 30);
        m.a.a.a.a.a(coordinator, listView);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -1);
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        listView.setLayoutParams(params);
        this.recyclerView = listView;
        m.a.a.a.a.a(ui, root);
        return (CoordinatorLayout) root;
    }

    /**
     * Given in dp and converted to pixels when used, despite the name.
     */
    static private final int SPACER_HEIGHT_PX = 32;
}
