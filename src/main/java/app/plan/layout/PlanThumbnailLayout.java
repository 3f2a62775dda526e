/*
 * Builds a thumbnail tile: a vertical column holding a frame in which a badge image sits centered
 * over a 47dp square image, with a 12sp black medium-weight label under the frame. Each child is
 * made with its parent's context, added to that parent, and then given layout params of the
 * parent's type. The three views are kept in public fields so callers can fill in images and text
 * after onCreateUI has run.
 */
package app.plan.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.DimensionsKt;

public final class PlanThumbnailLayout extends ComponentBase {
    /**
     * Null until onCreateUI runs; all three fields are assigned while the view tree is built.
     */
    public ImageView thumbnail;
    public ImageView badge;
    public TextView label;

    public PlanThumbnailLayout(Context context) {
        super(context);
    }

    @Override
    public View onCreateUI(AnkoContext<? extends Context> ui) {
        // The vertical factory returns a plain View, so it is cast to Anko's _LinearLayout to add
        // children to it.
        View root = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout column = (_LinearLayout) root;

        View frame = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        _FrameLayout frameLayout = (_FrameLayout) frame;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();

        // The thumbnail is added before the badge, and FrameLayout draws later children on top, so
        // the badge draws over the thumbnail.
        View thumbnailView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        AnkoInternals.addView(frameLayout, thumbnailView);
        ImageView thumbnailImage = (ImageView) thumbnailView;
        // dip converts density-independent units to pixels, so on a screen with density 2.0 the
        // 47dp square is 94 by 94 pixels.
        int thumbnailWidth = DimensionsKt.dip(frameLayout.getContext(), 47);
        int thumbnailHeight = DimensionsKt.dip(frameLayout.getContext(), 47);
        FrameLayout.LayoutParams thumbnailParams = new FrameLayout.LayoutParams(thumbnailWidth, thumbnailHeight);
        thumbnailParams.gravity = Gravity.CENTER;
        thumbnailImage.setLayoutParams(thumbnailParams);
        this.thumbnail = thumbnailImage;

        View badgeView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        AnkoInternals.addView(frameLayout, badgeView);
        ImageView badgeImage = (ImageView) badgeView;
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With center gravity, FrameLayout subtracts the bottom margin from the centered top
        // position, so this shifts the badge upward instead of padding below it.
        badgeParams.bottomMargin = DimensionsKt.dip(frameLayout.getContext(), 4);
        badgeParams.gravity = Gravity.CENTER;
        badgeImage.setLayoutParams(badgeParams);
        badge = badgeImage;

        // The frame is 47dp wide, the same as the thumbnail, and its wrap-content height follows
        // its tallest child plus margins.
        AnkoInternals.addView(column, frame);
        int frameWidth = DimensionsKt.dip(column.getContext(), 47);
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(frameWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.gravity = Gravity.CENTER_HORIZONTAL;
        frameLayout.setLayoutParams(frameParams);

        View labelView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        TextView labelText = (TextView) labelView;
        labelText.setTextSize(12.0F);
        labelText.setTypeface(Extensions.mediumTypeface(labelText));
        labelText.setTextColor(Color.BLACK);
        // Layout params are set after addView, so they replace the default params the parent gives
        // on adding.
        AnkoInternals.addView(column, labelView);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER_HORIZONTAL;
        labelText.setLayoutParams(labelParams);
        label = labelText;

        // The column is attached to the Anko context and also returned as this component's root
        // view.
        AnkoInternals.addView(ui, root);
        return root;
    }
}
