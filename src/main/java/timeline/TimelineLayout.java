package timeline;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Builds a vertical layout: a 52dp row of day tabs and a mode button, a 1dp divider, then the
 * fragment container.
 */
public final class TimelineLayout extends ComponentBase {

  public ImageView displayTypeButton;
  public TabLayout daysTabLayout;

  public TimelineLayout(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
    _LinearLayout root = (_LinearLayout) view;
    CustomViewPropertiesKt.setBackgroundColorResource(root, R.color.background);
    View rowView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
    _LinearLayout row = (_LinearLayout) rowView;
    CustomViewPropertiesKt.setBackgroundColorResource(row, R.color.background);
    // 16 is Gravity.CENTER_VERTICAL, centring the tabs and button in the row.
    row.setGravity(16);
    View tabView = $$Anko$Factories$DesignViewGroup.INSTANCE.getTAB_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(row), 0));
    StyleExtensionsKt.applyTabLayoutStyle((_TabLayout) tabView);
    AnkoInternals.INSTANCE.addView(row, tabView);
    TabLayout tabLayout = (TabLayout) tabView;
    // Width 0 with weight 1 lets the tabs fill whatever the button leaves; -1 is MATCH_PARENT
    // height.
    LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(0, -1, 1.0F);
    Context context = row.getContext();
    tabLayoutParams.rightMargin = DimensionsKt.dip(context, 16);
    tabLayout.setLayoutParams(tabLayoutParams);
    daysTabLayout = tabLayout;
    View buttonView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(row), 0));
    ImageView image = (ImageView) buttonView;
    image.setBackground(Extensions.attrDrawable(image, R.attr.selectableItemBackgroundBorderless));
    // Initial icon is the TIMELINE one, matching the relay's default mode.
    image.setImageResource(R.drawable.btn_timeline_list);
    AnkoInternals.INSTANCE.addView(row, buttonView);
    ImageView btn = (ImageView) buttonView;
    // -2 is WRAP_CONTENT, so the button keeps its image size.
    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
    Context buttonContext = row.getContext();
    buttonParams.rightMargin = DimensionsKt.dip(buttonContext, 16);
    btn.setLayoutParams(buttonParams);
    this.displayTypeButton = btn;
    AnkoInternals.INSTANCE.addView(root, rowView);
    View rowLayout = (LinearLayout) rowView;
    Context rootContext = root.getContext();
    int rowHeight = DimensionsKt.dip(rootContext, 52);
    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
    View line = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
    int lineColor = Extensions.colorFrom(line, R.color.secondary, 10);
    line.setBackgroundColor(lineColor);
    AnkoInternals.INSTANCE.addView(root, line);
    Context lineContext = root.getContext();
    int height = DimensionsKt.dip(lineContext, 1);
    line.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
    View frameLayout = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
    ((_FrameLayout) frameLayout).setId(R.id.container);
    AnkoInternals.INSTANCE.addView(root, frameLayout);
    ((FrameLayout) frameLayout).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    AnkoInternals.INSTANCE.addView(ui, view);
    return (LinearLayout) view;
  }

  public final TabLayout getDaysTabLayout() {
    return this.daysTabLayout;
  }
}
