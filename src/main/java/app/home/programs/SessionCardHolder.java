/*
 * Builds a fixed-width session card with Anko factories and keeps four of its child views in
 * public fields for SessionCardModelBase.bind to fill. createView nests the card, a vertical
 * linear layout, and then three rows: a header frame, a title text and a detail frame. Each child
 * is created with its parent's context, added to that parent, and then given layout params of the
 * parent's type. The trending tag gets fixed text and an icon here, and no field refers to it, so
 * binding never changes it.
 */
package app.home.programs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.card.CallbackCardView;
import app.detail.views.AvatarsView;
import app.detail.views.SessionDetailView;
import app.ui.layout.ComponentBase;
import f.m.a.Extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Card for one session: a header image with a "trending" tag, a two-line title, then a frame
 * holding the session details and friend avatars. Each view field stays null until createView() runs.
 * SessionCardModelBase.bind throws on the first field that is still null.
 */
public final class SessionCardHolder extends ComponentBase {
    /**
     * Header image, loaded from the session's first image when bound.
     */
    public ImageView imgSession;

    /**
     * Title text, held to two lines with an end ellipsis.
     */
    public TextView txtTitle;

    /**
     * Session details, placed in the lower frame.
     */
    public SessionDetailView sessionDetailView;

    /**
     * Friend avatars, laid over the lower frame's bottom-end corner.
     */
    public AvatarsView avatarsView;

    public SessionCardHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // The card is the root that createView returns; all other views sit inside it.
        CallbackCardView callbackCardView = new CallbackCardView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        // The card width is fixed at dip(context, 240), and the height follows the content.
        int cardWidth = DimensionsKt.dip(callbackCardView.getContext(), 240);
        callbackCardView.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Card styling comes from listCardStyle and is applied before any children are added.
        app.ui.decoration.StyleExtensionsKt.listCardStyle(callbackCardView);
        // The vertical layout stacks the header, title and detail frame in the order they are
        // added below.
        View linearView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(callbackCardView), 0));
        _LinearLayout linearLayout = (_LinearLayout) linearView;
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View frameView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        _FrameLayout frameLayout = (_FrameLayout) frameView;
        // CENTER_CROP fills the whole header and cuts off overflow instead of leaving empty bands.
        View image = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(frameLayout, image);
        ImageView imageView = (ImageView) image;
        // The image matches its frame, whose height is later fixed at dip 116, so the image takes
        // that height.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imgSession = imageView;

        // The same TextView factory is used for both the tag and the title.
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View tag = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        TextView tagText = (TextView) tag;
        Sdk27PropertiesKt.setBackgroundResource(tagText, cz.alrenex.a4e.cdw.R.drawable.detail_header_tag_background);
        // The trending icon is drawn before the text, with 4 dip between them.
        Extensions.setDrawableStart(tagText, cz.alrenex.a4e.cdw.R.drawable.ic_trending);
        tagText.setCompoundDrawablePadding(DimensionsKt.dip(tagText.getContext(), 4));
        Extensions.applyCaptionStyle(tagText);
        CustomViewPropertiesKt.setTextColorResource(tagText, cz.alrenex.a4e.cdw.R.color.textPrimary);
        tagText.setTypeface(Extensions.emphasizedTypeface(tagText));
        CustomViewPropertiesKt.setVerticalPadding(tagText, DimensionsKt.dip(tagText.getContext(), 4));
        CustomViewPropertiesKt.setHorizontalPadding(tagText, DimensionsKt.dip(tagText.getContext(), 6));
        tagText.setLetterSpacing(0.09F);
        tagText.setAllCaps(true);
        // Font padding is turned off so the capitalised text sits tightly inside its 4 dip
        // vertical padding.
        Extensions.setFontPaddingEnabled(tagText, false);
        tagText.setText(cz.alrenex.a4e.cdw.R.string.general_trending);
        AnkoInternals.addView(frameLayout, tag);
        FrameLayout.LayoutParams tagParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The tag sits at the bottom-start corner of the header, inset by the margins below.
        tagParams.gravity = Gravity.START | Gravity.BOTTOM;
        // The tag is inset 20 dip from the left edge and 16 dip up from the bottom of the header.
        tagParams.leftMargin = DimensionsKt.dip(frameLayout.getContext(), 20);
        tagParams.bottomMargin = DimensionsKt.dip(frameLayout.getContext(), 16);
        tagText.setLayoutParams(tagParams);
        // The header frame is added to the linear layout after both of its children, and it
        // becomes the first row.
        AnkoInternals.addView(linearLayout, frameView);
        // The header height is fixed at dip 116, while its width matches the card.
        int headerHeight = DimensionsKt.dip(linearLayout.getContext(), 116);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));

        View title = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        TextView titleText = (TextView) title;
        Extensions.applyTitleStyle(titleText);
        // setLines(2) reserves two lines even for short titles, so every card keeps the same title
        // height.
        titleText.setLines(2);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(linearLayout, title);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = DimensionsKt.dip(linearLayout.getContext(), 16);
        int titleMargin = DimensionsKt.dip(linearLayout.getContext(), 16);
        // The null check only guards the params object; the left and right margins are then both
        // set to 16 dip.
        Intrinsics.checkParameterIsNotNull(titleParams, "receiver$0");
        titleParams.leftMargin = titleMargin;
        titleParams.rightMargin = titleMargin;
        titleText.setLayoutParams(titleParams);
        this.txtTitle = titleText;

        // A second frame from the same factory holds the details and the avatars, which lets the
        // avatars overlap the detail view.
        View detailFrameView = frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        _FrameLayout detailFrame = (_FrameLayout) detailFrameView;
        SessionDetailView sessionDetailView = Extensions.sessionDetailView(detailFrame, null, 1);
        FrameLayout.LayoutParams detailParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        detailParams.topMargin = DimensionsKt.dip(detailFrame.getContext(), 12);
        int detailMargin = DimensionsKt.dip(detailFrame.getContext(), 16);
        Intrinsics.checkParameterIsNotNull(detailParams, "receiver$0");
        detailParams.leftMargin = detailMargin;
        detailParams.rightMargin = detailMargin;
        // The detail view is inset 12 dip from the top and 16 dip from the left, right and bottom.
        detailParams.bottomMargin = DimensionsKt.dip(detailFrame.getContext(), 16);
        sessionDetailView.setLayoutParams(detailParams);
        this.sessionDetailView = sessionDetailView;

        AvatarsView avatarsView = Extensions.avatarsView(detailFrame, null, 1);
        FrameLayout.LayoutParams avatarsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        avatarsParams.rightMargin = DimensionsKt.dip(detailFrame.getContext(), 12);
        avatarsParams.bottomMargin = DimensionsKt.dip(detailFrame.getContext(), 12);
        // The avatars sit in the bottom-end corner of the detail frame, drawn over any part of the
        // detail view that reaches there.
        avatarsParams.gravity = Gravity.END | Gravity.BOTTOM;
        avatarsView.setLayoutParams(avatarsParams);
        this.avatarsView = avatarsView;
        AnkoInternals.addView(linearLayout, detailFrameView);
        // A height of 0 with weight 1 lets the detail frame take any height left in the linear
        // layout after the header and title.
        detailFrame.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        // The content is added to the card only once it is complete; the card is then added to the
        // Anko context and returned.
        AnkoInternals.addView(callbackCardView, linearView);
        AnkoInternals.addView(ui, callbackCardView);
        return callbackCardView;
    }
}
