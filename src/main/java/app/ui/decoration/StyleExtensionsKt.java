/*
 * Static style helpers applied to existing views: a list card look, a centred scrollable tab
 * layout, and a secondary button. The primary button style reuses the secondary style, then swaps
 * the background and text colour. Each apply method only delegates to its matching style method.
 * Dimensions are converted from dp with each view's own context, so they follow that view's screen
 * density.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

/**
 * Style extension functions for cards, tabs and buttons.
 */
public final class StyleExtensionsKt {

  /**
   * Gives the card 4dp rounded corners, the box background colour, 8dp elevation and the theme's
   * selectableItemBackground as a foreground for touch feedback.
   */
  public static final void listCardStyle(CardView card) {
    Intrinsics.checkNotNullParameter(card, "$this$listCardStyle");
    Context context = card.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    card.setRadius(DimensionsKt.dip(context, 4));
    card.setCardBackgroundColor(Extensions.color(card, R.color.box));
    card.setForeground(Extensions.attrDrawable(card, R.attr.selectableItemBackground));
    context = card.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    card.setCardElevation(DimensionsKt.dip(context, 8));
  }

  public static final void tabLayoutStyle(TabLayout tab) {
    Intrinsics.checkNotNullParameter(tab, "$this$tabLayoutStyle");
    // Tabs are centred and scroll when they do not fit.
    tab.setTabGravity(TabLayout.GRAVITY_CENTER);
    tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    // Passing null removes the ripple shown on tab presses.
    tab.setTabRippleColor(null);
    // Unselected tabs use the primary text colour at 40 alpha; the indicator is hidden with a
    // transparent colour.
    tab.setTabTextColors(Extensions.colorFrom(tab, R.color.textPrimary, 40), Extensions.color(tab, R.color.textPrimary));
    tab.setSelectedTabIndicatorColor(Color.TRANSPARENT);
  }

  /**
   * Sets the background drawable, secondary text colour, medium typeface, 15 text size, horizontal
   * centring, and padding of 16dp at the sides and 8dp at the top and bottom.
   */
  public static final void secondaryButtonStyle(TextView button) {
    Intrinsics.checkNotNullParameter(button, "$this$secondaryButtonStyle");
    button.setBackgroundResource(R.drawable.btn_background);
    CustomViewPropertiesKt.setTextColorResource(button, R.color.secondary);
    button.setGravity(Gravity.CENTER_HORIZONTAL);
    button.setTypeface(Extensions.mediumTypeface(button));
    // The float overload reads the size in sp, so the text scales with the user's font size
    // setting.
    button.setTextSize(15.0F);
    Context context = button.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    CustomViewPropertiesKt.setHorizontalPadding(button, DimensionsKt.dip(context, 16));
    context = button.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    CustomViewPropertiesKt.setVerticalPadding(button, DimensionsKt.dip(context, 8));
    // View.setForeground on a TextView exists only from API 23, so older devices get no borderless
    // touch feedback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      button.setForeground(Extensions.attrDrawable(button, android.R.attr.selectableItemBackgroundBorderless));
    }

  }

  /**
   * These apply methods only forward to the matching style method.
   */
  public static final void applyListCardStyle(CardView card) {
    listCardStyle(card);
  }

  public static final void applyTabLayoutStyle(TabLayout tabLayout) {
    tabLayoutStyle(tabLayout);
  }

  public static final void applySecondaryButtonStyle(TextView button) {
    secondaryButtonStyle(button);
  }

  /**
   * The primary button: white text on the secondary colour, otherwise like the secondary button.
   */
  public static final void buttonStyle(TextView button) {
    // Order matters: the secondary style runs first and sets every shared property, then only the
    // background and text colour are overwritten. Reversing the calls would leave the secondary
    // look.
    secondaryButtonStyle(button);
    button.setBackgroundResource(R.drawable.btn_primary_background);
    CustomViewPropertiesKt.setTextColorResource(button, android.R.color.white);
  }
}
