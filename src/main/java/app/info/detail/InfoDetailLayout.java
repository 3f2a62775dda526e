/*
 * Scrollable body of the detail screen. createContent receives the NestedScrollView from
 * LiftedScrollScreen and adds one styled TextView with 32 dip vertical and 16 dip horizontal
 * padding. It keeps that TextView in txtInfo for InfoBodyConsumer to fill with rendered HTML.
 */
package app.info.detail;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.list.LiftedScrollScreen;
import f.m.a.Extensions;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class InfoDetailLayout extends LiftedScrollScreen {
    public TextView txtInfo;

    public InfoDetailLayout(Context context, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
        super(context, bottomNavigation);
    }

    @Override
    public void createContent(NestedScrollView container) {
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView textView = (TextView) view;
        Extensions.applyTextStyle(textView);
        Context context = textView.getContext();
        CustomViewPropertiesKt.setVerticalPadding(textView, DimensionsKt.dip(context, 32));
        Context paddingContext = textView.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(paddingContext, 16));
        // Without LinkMovementMethod, links in the rendered HTML would be displayed but would not
        // respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        AnkoInternals.addView(container, view);
        // Until createContent runs, txtInfo stays null and InfoBodyConsumer throws on its first
        // item.
        txtInfo = textView;
    }
}
