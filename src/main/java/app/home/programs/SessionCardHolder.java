package app.home.programs;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * Card for one session: a header image with a "trending" tag, a two-line title, then a frame
 * holding the session details and friend avatars. Each view field stays null until a() runs.
 * SessionCardModelBase.bind throws on the first field that is still null.
 */
public final class SessionCardHolder extends ComponentBase {
    public ImageView imgSession;

    public TextView txtTitle;

    public SessionDetailView sessionDetailView;

    public AvatarsView avatarsView;

    public SessionCardHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View a(m.a.a.f_2<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        CallbackCardView callbackCardView = new CallbackCardView(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        // The card width is fixed at B(context, 240), and the height follows the content.
        int cardWidth = s.d.i0.a.B(callbackCardView.getContext(), 240);
        callbackCardView.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        app.ui.decoration.StyleExtensionsKt.listCardStyle(callbackCardView);
        m.a.a.b customViewFactories = m.a.a.b.c_3;
        View linearView = m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(callbackCardView), 0));
        m.a.a.r_2 linearLayout = (m.a.a.r_2) linearView;
        m.a.a.d viewGroupFactories = m.a.a.d.c_3;
        Function1<Context, m.a.a.l> frameLayoutFactory = m.a.a.d.a_4;
        View frameView = frameLayoutFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(linearLayout), 0));
        m.a.a.l frameLayout = (m.a.a.l) frameView;
        m.a.a.c viewFactories = m.a.a.c.j_2;
        View image = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frameLayout), 0));
        ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is added to the frame before the tag. A FrameLayout draws its children in the
        // order they were added, so the tag is drawn over the image.
        m.a.a.a.a.a(frameLayout, image);
        ImageView imageView = (ImageView) image;
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imgSession = imageView;

        Function1<Context, TextView> textViewFactory = m.a.a.c.i_3;
        View tag = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frameLayout), 0));
        TextView textView = (TextView) tag;
        s.d.i0.a.G0(textView, cz.alrenex.a4e.cdw.R.drawable.detail_header_tag_background);
        Extensions.setDrawableStart(textView, cz.alrenex.a4e.cdw.R.drawable.ic_trending);
        textView.setCompoundDrawablePadding(s.d.i0.a.B(textView.getContext(), 4));
        Extensions.applyCaptionStyle(textView);
        s.d.i0.a.N0(textView, cz.alrenex.a4e.cdw.R.color.textPrimary);
        textView.setTypeface(Extensions.emphasizedTypeface(textView));
        s.d.i0.a.Q0(textView, s.d.i0.a.B(textView.getContext(), 4));
        s.d.i0.a.I0(textView, s.d.i0.a.B(textView.getContext(), 6));
        textView.setLetterSpacing(0.09F);
        textView.setAllCaps(true);
        Extensions.setFontPaddingEnabled(textView, false);
        textView.setText(cz.alrenex.a4e.cdw.R.string.general_trending);
        m.a.a.a.a.a(frameLayout, tag);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8388691 is Gravity.START (8388611) plus Gravity.BOTTOM (80). The tag sits at the
        // bottom-start corner of the header, inset by the margins below.
        layoutParams.gravity = 8388691;
        layoutParams.leftMargin = s.d.i0.a.B(frameLayout.getContext(), 20);
        layoutParams.bottomMargin = s.d.i0.a.B(frameLayout.getContext(), 16);
        textView.setLayoutParams(layoutParams);
        m.a.a.a.a.a(linearLayout, frameView);
        // The header height is fixed, so the CENTER_CROP image is cropped to fill it and does not
        // set the card's height.
        int headerHeight = s.d.i0.a.B(linearLayout.getContext(), 116);
        ((FrameLayout) frameView).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));

        View title = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(linearLayout), 0));
        TextView textView2 = (TextView) title;
        Extensions.applyTitleStyle(textView2);
        // Exactly two lines with an end ellipsis, so titles of any length take the same space.
        textView2.setLines(2);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        m.a.a.a.a.a(linearLayout, title);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = s.d.i0.a.B(linearLayout.getContext(), 16);
        int titleMargin = s.d.i0.a.B(linearLayout.getContext(), 16);
        Intrinsics.checkParameterIsNotNull(layoutParams2, "receiver$0");
        layoutParams2.leftMargin = titleMargin;
        layoutParams2.rightMargin = titleMargin;
        textView2.setLayoutParams(layoutParams2);
        this.txtTitle = textView2;

        View detailFrameView = frameLayoutFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(linearLayout), 0));
        m.a.a.l detailFrame = (m.a.a.l) detailFrameView;
        SessionDetailView sessionDetailView = Extensions.sessionDetailView(detailFrame, null, 1);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.topMargin = s.d.i0.a.B(detailFrame.getContext(), 12);
        int detailMargin = s.d.i0.a.B(detailFrame.getContext(), 16);
        Intrinsics.checkParameterIsNotNull(layoutParams3, "receiver$0");
        layoutParams3.leftMargin = detailMargin;
        layoutParams3.rightMargin = detailMargin;
        layoutParams3.bottomMargin = s.d.i0.a.B(detailFrame.getContext(), 16);
        sessionDetailView.setLayoutParams(layoutParams3);
        this.sessionDetailView = sessionDetailView;

        AvatarsView avatarsView = Extensions.avatarsView(detailFrame, null, 1);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.rightMargin = s.d.i0.a.B(detailFrame.getContext(), 12);
        layoutParams4.bottomMargin = s.d.i0.a.B(detailFrame.getContext(), 12);
        // 8388693 is Gravity.END (8388613) plus Gravity.BOTTOM (80). The avatars sit in the
        // bottom-end corner of the detail frame, drawn over any part of the detail view that
        // reaches there.
        layoutParams4.gravity = 8388693;
        avatarsView.setLayoutParams(layoutParams4);
        this.avatarsView = avatarsView;
        // The frame's params, set next, are height 0 with weight 1. In a vertical layout, this
        // gives the frame whatever height the header and title leave.
        m.a.a.a.a.a(linearLayout, detailFrameView);
        ((FrameLayout) detailFrameView).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        m.a.a.a.a.a(callbackCardView, linearView);
        m.a.a.a.a.a(ui, callbackCardView);
        return callbackCardView;
    }
}
