package app.ui.decoration;

import android.content.Context;
import android.os.Build;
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

  public static final void listCardStyle(CardView $this$listCardStyle) {
    Intrinsics.checkNotNullParameter($this$listCardStyle, "$this$listCardStyle");
    Context context = $this$listCardStyle.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    // Radius and elevation are given in dp, 4 and 8, and converted using the card's context.
    $this$listCardStyle.setRadius((float) DimensionsKt.dip(context, 4));
    $this$listCardStyle.setCardBackgroundColor(Extensions.color($this$listCardStyle, R.color.box));
    $this$listCardStyle.setForeground(Extensions.attrDrawable($this$listCardStyle, R.attr.selectableItemBackground));
    context = $this$listCardStyle.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    $this$listCardStyle.setCardElevation((float) DimensionsKt.dip(context, 8));
  }

  public static final void tabLayoutStyle(TabLayout $this$tabLayoutStyle) {
    Intrinsics.checkNotNullParameter($this$tabLayoutStyle, "$this$tabLayoutStyle");
    TabLayout tab = $this$tabLayoutStyle;
    // Gravity 1 and mode 0 are passed as raw integers to the tab layout.
    tab.setTabGravity(1);
    tab.setTabMode(0);
    tab.setTabRippleColor(null);
    // Unselected tabs use the primary text colour at 40 alpha; the indicator is hidden with colour
    // 0.
    tab.setTabTextColors(Extensions.colorFrom($this$tabLayoutStyle, R.color.textPrimary, 40), Extensions.color($this$tabLayoutStyle, R.color.textPrimary));
    tab.setSelectedTabIndicatorColor(0);
  }

  public static final void secondaryButtonStyle(TextView $this$secondaryButtonStyle) {
    Intrinsics.checkNotNullParameter($this$secondaryButtonStyle, "$this$secondaryButtonStyle");
    $this$secondaryButtonStyle.setBackgroundResource(R.drawable.btn_background);
    CustomViewPropertiesKt.setTextColorResource($this$secondaryButtonStyle, R.color.secondary);
    $this$secondaryButtonStyle.setGravity(1);
    $this$secondaryButtonStyle.setTypeface(Extensions.mediumTypeface($this$secondaryButtonStyle));
    $this$secondaryButtonStyle.setTextSize(15.0F);
    Context context = $this$secondaryButtonStyle.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    CustomViewPropertiesKt.setHorizontalPadding($this$secondaryButtonStyle, DimensionsKt.dip(context, 16));
    context = $this$secondaryButtonStyle.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    CustomViewPropertiesKt.setVerticalPadding($this$secondaryButtonStyle, DimensionsKt.dip(context, 8));
    // The foreground is set only on API 23 and later.
    if (Build.VERSION.SDK_INT >= 23) {
      $this$secondaryButtonStyle.setForeground(Extensions.attrDrawable($this$secondaryButtonStyle, android.R.attr.selectableItemBackgroundBorderless));
    }

  }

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
    secondaryButtonStyle(button);
    button.setBackgroundResource(R.drawable.btn_primary_background);
    CustomViewPropertiesKt.setTextColorResource(button, android.R.color.white);
  }
}
