package app.search.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layout.ComponentBase;
import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;
import m.a.a.f_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row view for one search result: a faded type icon followed by a title, built in code rather than
 * inflated.
 */
public final class SearchableHolder extends ComponentBase {
  public ImageView typeIcon;
  public TextView titleView;

  public SearchableHolder(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public View buildView(f_2<? extends Context> ui) {
    Intrinsics.checkNotNullParameter(ui, "ui");
    final LinearLayout root = (LinearLayout) m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
    // Full width (-1) and a fixed height of 56, converted to pixels for the device density.
    root.setLayoutParams(new ViewGroup.LayoutParams(-1,
      s.d.i0.a.B(root.getContext(), 56)));
    s.d.i0.a.I0(root, s.d.i0.a.B(root.getContext(), 16));
    root.setBackground(Extensions.attrDrawable(root, R.attr.selectableItemBackground));
    root.setGravity(Gravity.CENTER_VERTICAL);
    ImageView imageView = (ImageView) m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
    // Alpha 128 of 255 draws the icon at about half opacity.
    imageView.setImageAlpha(128);
    m.a.a.a.a.a(root, imageView);
    this.typeIcon = imageView;

    TextView textView = (TextView) m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
    Extensions.applyTextStyle(textView);
    int color = Extensions.colorFrom(textView, R.color.textPrimary, 80);
    Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
    textView.setTextColor(color);
    m.a.a.a.a.a(root, textView);
    // The title wraps its content (-2, -2); its 16 left margin keeps it clear of the icon.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
    layoutParams.leftMargin = s.d.i0.a.B(root.getContext(), 16);
    textView.setLayoutParams(layoutParams);
    this.titleView = textView;
    // The root is added to the builder only after both children are attached.
    m.a.a.a.a.a(ui, root);
    return root;
  }
}
