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

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.design._TabLayout;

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
    m.a.a.b verticalLayoutRenderer = m.a.a.b.c_3;
    View view = m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
    _LinearLayout root = (_LinearLayout) view;
    s.d.i0.a.F0(root, R.color.background);
    m.a.a.d linearLayoutRenderer = m.a.a.d.c_3;
    View rowView = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
    _LinearLayout row = (_LinearLayout) rowView;
    s.d.i0.a.F0(row, R.color.background);
    // 16 is Gravity.CENTER_VERTICAL, centring the tabs and button in the row.
    row.setGravity(16);
    m.a.a.b0.b tabLayoutRenderer = m.a.a.b0.b.f_4;
    View tabView = m.a.a.b0.b.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
    StyleExtensionsKt.applyTabLayoutStyle((_TabLayout) tabView);
    m.a.a.a.a.a(row, tabView);
    TabLayout tabLayout = (TabLayout) tabView;
    // Width 0 with weight 1 lets the tabs fill whatever the button leaves; -1 is MATCH_PARENT
    // height.
    LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(0, -1, 1.0F);
    Context context = row.getContext();
    tabLayoutParams.rightMargin = s.d.i0.a.B(context, 16);
    tabLayout.setLayoutParams(tabLayoutParams);
    daysTabLayout = tabLayout;
    m.a.a.c imageViewRenderer = m.a.a.c.j_2;
    View buttonView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
    ImageView image = (ImageView) buttonView;
    image.setBackground(Extensions.attrDrawable(image, R.attr.selectableItemBackgroundBorderless));
    // Initial icon is the TIMELINE one, matching the relay's default mode.
    image.setImageResource(R.drawable.btn_timeline_list);
    m.a.a.a.a.a(row, buttonView);
    ImageView btn = (ImageView) buttonView;
    // -2 is WRAP_CONTENT, so the button keeps its image size.
    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
    Context buttonContext = row.getContext();
    buttonParams.rightMargin = s.d.i0.a.B(buttonContext, 16);
    btn.setLayoutParams(buttonParams);
    this.displayTypeButton = btn;
    m.a.a.a.a.a(root, rowView);
    View rowLayout = (LinearLayout) rowView;
    Context rootContext = root.getContext();
    int rowHeight = s.d.i0.a.B(rootContext, 52);
    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
    View line = m.a.a.c.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
    int lineColor = Extensions.colorFrom(line, R.color.secondary, 10);
    line.setBackgroundColor(lineColor);
    m.a.a.a.a.a(root, line);
    Context lineContext = root.getContext();
    int height = s.d.i0.a.B(lineContext, 1);
    line.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
    View frameLayout = m.a.a.d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
    ((_FrameLayout) frameLayout).setId(R.id.container);
    m.a.a.a.a.a(root, frameLayout);
    ((FrameLayout) frameLayout).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    m.a.a.a.a.a(ui, view);
    return (LinearLayout) view;
  }

  public final TabLayout getDaysTabLayout() {
    return this.daysTabLayout;
  }
}
