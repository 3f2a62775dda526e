/*
 * Builds the view for one search result row: a horizontal LinearLayout with a half-transparent
 * type icon followed by a title. buildView stores the icon and the title in public fields so that
 * SearchableModelBase.bind can fill them later. Until buildView has run, both fields are null and
 * bind throws.
 */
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
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class SearchableHolder extends ComponentBase {
  /**
   * Null until buildView runs. bind fills it from the searchable's icon resource.
   */
  public ImageView typeIcon;
  public TextView titleView;

  public SearchableHolder(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public View buildView(AnkoContext<? extends Context> ui) {
    Intrinsics.checkNotNullParameter(ui, "ui");
    final LinearLayout root = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
    // Full width and a fixed height of 56, converted to pixels for the device density.
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      DimensionsKt.dip(root.getContext(), 56)));
    // Only left and right get the 16dp padding. The fixed row height and centred gravity place the
    // children vertically.
    CustomViewPropertiesKt.setHorizontalPadding(root, DimensionsKt.dip(root.getContext(), 16));
    // The theme's selectable background gives the row touch feedback when it is pressed.
    root.setBackground(Extensions.attrDrawable(root, R.attr.selectableItemBackground));
    // Centres the icon and the title vertically in the 56dp row.
    root.setGravity(Gravity.CENTER_VERTICAL);
    ImageView imageView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
    // Alpha 128 of 255 draws the icon at about half opacity, so it stays behind the title
    // visually.
    imageView.setImageAlpha(128);
    AnkoInternals.addView(root, imageView);
    this.typeIcon = imageView;

    TextView textView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
    Extensions.applyTextStyle(textView);
    // The text colour is derived from textPrimary by Extensions.colorFrom, which also receives 80.
    int color = Extensions.colorFrom(textView, R.color.textPrimary, 80);
    Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
    textView.setTextColor(color);
    AnkoInternals.addView(root, textView);
    // The title wraps its content; its 16 left margin keeps it clear of the icon.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.leftMargin = DimensionsKt.dip(root.getContext(), 16);
    textView.setLayoutParams(layoutParams);
    this.titleView = textView;
    // The root is attached to ui and also returned, so the caller gets the row view itself.
    AnkoInternals.addView(ui, root);
    return root;
  }
}
