/*
 * Builds the timeline screen's views in code with Anko. The vertical root holds a 52dp row with
 * the days TabLayout and the display-mode image button, then a 1dp divider, then a FrameLayout
 * with id container that hosts the fragment's root fragments. createView stores the tab layout and
 * the button in public fields that the fragment and its consumers read after building.
 */
package timeline;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.decoration.StyleExtensionsKt;
import app.ui.layout.ComponentBase;

import com.google.android.material.tabs.TabLayout;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._TabLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TimelineLayout extends ComponentBase {

  /**
   * Both fields are set in createView and stay null until it runs.
   */
  public ImageView displayTypeButton;
  public TabLayout daysTabLayout;

  public TimelineLayout(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
    _LinearLayout root = (_LinearLayout) view;
    CustomViewPropertiesKt.setBackgroundColorResource(root, R.color.background);
    View rowView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
    _LinearLayout row = (_LinearLayout) rowView;
    CustomViewPropertiesKt.setBackgroundColorResource(row, R.color.background);
    // Centers the tabs and the button vertically within the 52dp row.
    row.setGravity(Gravity.CENTER_VERTICAL);
    View tabView = $$Anko$Factories$DesignViewGroup.INSTANCE.getTAB_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
    StyleExtensionsKt.applyTabLayoutStyle((_TabLayout) tabView);
    // Each child is added first and then given LinearLayout params, which replace whatever params
    // addView set.
    AnkoInternals.addView(row, tabView);
    TabLayout tabLayout = (TabLayout) tabView;
    // Width 0 with weight 1 lets the tabs fill whatever the button leaves.
    LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
    // The 16dp right margin keeps the tabs clear of the button.
    tabLayoutParams.rightMargin = DimensionsKt.dip(row.getContext(), 16);
    tabLayout.setLayoutParams(tabLayoutParams);
    daysTabLayout = tabLayout;
    View buttonView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
    ImageView image = (ImageView) buttonView;
    // Uses the theme's selectableItemBackgroundBorderless drawable for touch feedback.
    image.setBackground(Extensions.attrDrawable(image, R.attr.selectableItemBackgroundBorderless));
    // Starts with TIMELINE's icon, matching the relay's default, until the first mode emission
    // sets it.
    image.setImageResource(R.drawable.btn_timeline_list);
    AnkoInternals.addView(row, buttonView);
    ImageView btn = (ImageView) buttonView;
    // WRAP_CONTENT, so the button keeps its image size.
    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    buttonParams.rightMargin = DimensionsKt.dip(row.getContext(), 16);
    btn.setLayoutParams(buttonParams);
    this.displayTypeButton = btn;
    // The row is added to the root only after its two children, which places it above the divider
    // and the container.
    AnkoInternals.addView(root, rowView);
    // dip scales by screen density; at density 2.0, 52 becomes 104 pixels.
    int rowHeight = DimensionsKt.dip(root.getContext(), 52);
    rowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
    View line = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
    line.setBackgroundColor(Extensions.colorFrom(line, R.color.secondary, 10));
    AnkoInternals.addView(root, line);
    int height = DimensionsKt.dip(root.getContext(), 1);
    line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    View frameLayout = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
    ((_FrameLayout) frameLayout).setId(R.id.container);
    AnkoInternals.addView(root, frameLayout);
    // As the last child with MATCH_PARENT height, it fills what is left below the row and the
    // divider.
    frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    // The root is attached to the Anko context before being returned.
    AnkoInternals.addView(ui, view);
    return view;
  }

  public final TabLayout getDaysTabLayout() {
    return this.daysTabLayout;
  }
}
