/*
 * Builds a session row's view tree in code with Anko and exposes its parts through the getters
 * ItemBinding requires. sessionView creates a frame whose children are, in order: a padded
 * vertical layout with an avatar above a column of title and venue details, a like button at the
 * top end, a thin progress bar along the bottom, and an avatars badge at the bottom end. Later
 * children draw over earlier ones. Each part is stored in a field as it is made, so the plain
 * getters return null until createView has run, while getBtnLike throws instead.
 */
package app.detail.models;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.detail.views.AvatarsView;
import app.detail.views.SessionDetailView;
import app.ui.layout.ComponentBase;
import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public class SessionView extends ItemBinding {

    public ImageView imgAvatar;
    public TextView txtTitle;
    public SessionDetailView venueView;
    public ProgressBar progressBar;
    public ImageView btnLike;
    public AvatarsView badge;

    public SessionView(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // Delegates to sessionView, which accepts any ViewManager, so the same tree can be built
        // into more than an AnkoContext.
        return sessionView(ui);
    }

    public final ImageView getBtnLike() {
        // Unlike getLikeButton, which returns the field as it is, this throws
        // UninitializedPropertyAccessException while btnLike is still null.
        ImageView btnLike = this.btnLike;
        if (btnLike == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLike");
            throw null;
        }
        return btnLike;
    }

    public final View sessionView(ViewManager manager) {
        // Root frame: avatar and texts row, like button, progress bar and avatars badge
        View root = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
        _FrameLayout frame = (_FrameLayout) root;
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CustomViewPropertiesKt.setBackgroundColorResource(frame, R.color.box);

        // The factory gives a vertical LinearLayout, so its children, the avatar and then the text
        // column, stack top to bottom.
        View row = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        _LinearLayout rowLayout = (_LinearLayout) row;
        int padding = DimensionsKt.dip(rowLayout.getContext(), 16);
        rowLayout.setPadding(padding, padding, padding, padding);
        // Leaves room on the right for the like button
        int paddingRight = DimensionsKt.dip(rowLayout.getContext(), 72);
        // Only the right side changes: at density 3 the padding is 48 px on the left, top and
        // bottom and 216 px on the right.
        rowLayout.setPadding(rowLayout.getPaddingLeft(), rowLayout.getPaddingTop(), paddingRight, rowLayout.getPaddingBottom());

        // One factory makes both the avatar and the like button.
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View avatar = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rowLayout), 0));
        AnkoInternals.addView(rowLayout, avatar);
        ImageView avatarView = (ImageView) avatar;
        int avatarWidth = DimensionsKt.dip(rowLayout.getContext(), 48);
        int avatarHeight = DimensionsKt.dip(rowLayout.getContext(), 48);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
        avatarParams.rightMargin = DimensionsKt.dip(rowLayout.getContext(), 16);
        avatarView.setLayoutParams(avatarParams);
        this.imgAvatar = avatarView;

        View column = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rowLayout), 0));
        _LinearLayout columnLayout = (_LinearLayout) column;
        View title = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(columnLayout), 0));
        Extensions.applyTitleWhiteStyle((TextView) title);
        AnkoInternals.addView(columnLayout, title);
        TextView titleView = (TextView) title;
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = DimensionsKt.dip(columnLayout.getContext(), 4);
        titleView.setLayoutParams(titleParams);
        txtTitle = titleView;
        this.venueView = Extensions.sessionDetailView(columnLayout, null, 1);
        AnkoInternals.addView(rowLayout, column);
        column.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The padded layout is the frame's first child, so the like button, progress bar and badge
        // added after it draw on top of it.
        AnkoInternals.addView(frame, row);

        View like = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        ImageView likeView = (ImageView) like;
        // The theme's borderless selectable background gives touch feedback without drawing a box.
        likeView.setBackground(Extensions.attrDrawable(likeView, R.attr.selectableItemBackgroundBorderless));
        int likePadding = DimensionsKt.dip(likeView.getContext(), 16);
        likeView.setPadding(likePadding, likePadding, likePadding, likePadding);
        AnkoInternals.addView(frame, like);
        FrameLayout.LayoutParams likeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // END with no vertical gravity puts the button at the top end, where its 16 dp padding per
        // side takes 32 dp of the 72 dp the layout leaves free on the right.
        likeParams.gravity = Gravity.END;
        likeView.setLayoutParams(likeParams);
        btnLike = likeView;

        View progress = $$Anko$Factories$CustomViews.INSTANCE.getHORIZONTAL_PROGRESS_BAR_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        ProgressBar bar = (ProgressBar) progress;
        bar.setProgressTintList(ColorStateList.valueOf(Extensions.colorFrom(bar, R.color.textPrimary, 20)));
        // The track uses the same box color as the frame's background, so only the filled part
        // stands out.
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(Extensions.color(bar, R.color.box)));
        AnkoInternals.addView(frame, progress);
        int progressHeight = DimensionsKt.dip(frame.getContext(), 4);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, progressHeight);
        // A full-width 4 dp strip on the frame's bottom edge; at density 2 it is 8 px tall.
        progressParams.gravity = Gravity.BOTTOM;
        bar.setLayoutParams(progressParams);
        progressBar = bar;

        AvatarsView avatars = Extensions.avatarsView(frame, null, 1);
        FrameLayout.LayoutParams avatarsParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        avatarsParams.gravity = Gravity.BOTTOM | Gravity.END;
        // Lifting the badge 8 dp keeps it clear of the 4 dp progress bar at the same bottom edge.
        avatarsParams.bottomMargin = DimensionsKt.dip(frame.getContext(), 8);
        avatarsParams.rightMargin = DimensionsKt.dip(frame.getContext(), 14);
        avatars.setLayoutParams(avatarsParams);
        badge = avatars;

        // The root is attached to the given manager only after the whole tree is built, and is
        // returned so createView can hand it back.
        AnkoInternals.addView(manager, root);
        return root;
    }

    @Override
    public ImageView getImgAvatar() {
        return imgAvatar;
    }

    @Override
    public TextView getTxtTitle() {
        return txtTitle;
    }

    @Override
    public SessionDetailView getSessionDetailView() {
        return venueView;
    }

    @Override
    public ImageView getLikeButton() {
        return btnLike;
    }

    @Override
    public AvatarsView getAvatarsView() {
        return badge;
    }

    @Override
    public ProgressBar getProgressTime() {
        return progressBar;
    }
}
