/*
 * Builds the gallery screen as a black constraint layout holding a full-size zoomable view pager
 * and a close image over it. createView creates both views, stores them in viewPager and imgClose,
 * and then sets their constraints. It does this by cloning a ConnectionHelper from the layout,
 * adding connections and sizes, and applying them back. Callers fill the pager through
 * getViewPager, and imgClose is public so a click listener can be attached to it.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.context.ext.ContextUtilsKt;
import app.layout.AutoIdLayout;
import app.layout.ConnectionHelper;
import app.ui.layout.ComponentBase;
import app.widget.zoom.DefaultZoomablePagerInit;
import app.widget.zoom.ZoomableViewPager;
import f.m.a.Extensions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Gallery layout containing view pager for zoomable images and a close button.
 */
public final class GalleryLayout extends ComponentBase {
    /**
     * Assigned in createView and null before it runs.
     */
    public ImageView imgClose;
    /**
     * Assigned in createView, and getViewPager throws rather than return null if it is read
     * earlier.
     */
    public ViewPager viewPager;
    public GalleryLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        AutoIdLayout layout = new AutoIdLayout(context);
        Intrinsics.checkParameterIsNotNull(layout, "receiver$0");
        layout.setBackgroundColor(Color.BLACK);
        DefaultZoomablePagerInit init = DefaultZoomablePagerInit.INSTANCE;
        Intrinsics.checkNotNullParameter(layout, "$this$zoomableImageViewPager");
        Intrinsics.checkNotNullParameter(init, "init");
        Context pagerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
        ZoomableViewPager pager = new ZoomableViewPager(pagerContext);
        // The shared init object configures the pager before it is added to the layout.
        init.invoke(pager);
        AnkoInternals.addView(layout, pager);
        int width = layout.getMatchParent();
        int height = layout.getMatchParent();
        ConstraintLayout.LayoutParams pagerParams = new ConstraintLayout.LayoutParams(width, height);
        pagerParams.validate();
        // These match-parent params are the starting size, and the constraint set built below sets
        // the pager's size again before it is applied.
        pager.setLayoutParams(pagerParams);
        this.viewPager = pager;
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        ImageView closeImage = (ImageView) view;
        Intrinsics.checkNotNullParameter(closeImage, "$this$tintedDrawable");
        Context imageContext = closeImage.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "context");
        closeImage.setImageDrawable(ContextUtilsKt.resolveTintedDrawable(imageContext, cz.alrenex.a4e.cdw.R.drawable.ic_close, android.R.color.white));
        closeImage.setBackground(Extensions.attrDrawable(closeImage, cz.alrenex.a4e.cdw.R.attr.selectableItemBackgroundBorderless));
        Context paddingContext = closeImage.getContext();
        Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
        // 16 dp is converted to pixels for the device density, and the same padding on every side
        // enlarges the tappable area around the icon.
        int padding = DimensionsKt.dip(paddingContext, 16);
        closeImage.setPadding(padding, padding, padding, padding);
        // The image is added after the pager, so it is drawn on top of it.
        AnkoInternals.addView(layout, view);
        this.imgClose = closeImage;
        ConnectionHelper constraints = new ConnectionHelper();
        // The clone reads constraints from children already in the layout, so both views are added
        // before this call.
        constraints.clone(layout);
        ImageView imgClose = this.imgClose;
        if (imgClose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClose");
            throw null;
        }

        ConnectionHelper.Connection[] closeConnections = new ConnectionHelper.Connection[2];
        ConnectionHelper.Sides topSide = constraints.topToTop;
        // The close image gets a topToTop and an endToEnd connection, each with 0 as its second
        // argument.
        closeConnections[0] = constraints.new Connection(topSide, 0);
        ConnectionHelper.Sides endSide = constraints.endToEnd;
        closeConnections[1] = constraints.new Connection(endSide, 0);
        constraints.connect(imgClose, closeConnections);
        View pagerView = this.viewPager;
        if (pagerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }

        // A match-constraint width and height, combined with connections on all sides, stretch the
        // pager across the layout.
        int pagerWidth = layout.getMatchConstraint();
        int pagerHeight = layout.getMatchConstraint();
        constraints.constrainWidth(pagerView.getId(), pagerWidth);
        constraints.constrainHeight(pagerView.getId(), pagerHeight);
        ConnectionHelper.Connection[] pagerConnections = new ConnectionHelper.Connection[1];
        ConnectionHelper.Sides allSides = constraints.allSides;
        pagerConnections[0] = constraints.new Connection(allSides, 0);
        constraints.connect(pagerView, pagerConnections);
        // applyTo writes the collected constraints to the children. The layout's stored constraint
        // set is then cleared and a new layout pass is requested.
        constraints.applyTo(layout);
        layout.setConstraintSet(null);
        layout.requestLayout();
        // Attaches the finished layout to the Anko context and returns it as the root view.
        AnkoInternals.addView(ui, layout);
        return layout;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when createView has not
     * run yet.
     */
    public final ViewPager getViewPager() {
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }

        return viewPager;
    }
}
