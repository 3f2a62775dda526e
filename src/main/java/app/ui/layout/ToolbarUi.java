/*
 * Builds the screen's app bar: a Toolbar created in a context wrapped with the ToolbarTheme style,
 * with the background colour resource, the title text style and the toolbar id. Its height comes
 * from the theme's actionBarSize attribute, resolved against the Anko context, and its width
 * matches the parent. createView stores the toolbar as well as returning it, so getToolbar works
 * only after ComponentBase's lazy view has been built, and it throws before that.
 */
package app.ui.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.context.ext.ContextUtilsKt;

import cz.alrenex.a4e.cdw.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ToolbarUi extends ComponentBase {

  public Toolbar toolbar;

  public ToolbarUi(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    View view = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), R.style.ToolbarTheme));
    _Toolbar appBar = (_Toolbar) view;
    CustomViewPropertiesKt.setBackgroundColorResource(appBar, R.color.background);
    Context context = appBar.getContext();
    // The title style is resolved against the toolbar's own themed context rather than the outer
    // one, so ToolbarTheme attributes apply to it.
    appBar.setTitleTextAppearance(context, R.style.ToolbarTitleStyle);
    appBar.setId(R.id.toolbar);
    appBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContextUtilsKt.resolveAttrDimen(ui.getCtx(), R.attr.actionBarSize)));
    AnkoInternals.addView(ui, view);
    return this.toolbar = (Toolbar) view;
  }

  public final Toolbar getToolbar() {
    Toolbar toolbar = this.toolbar;
    if (toolbar != null) {
      return toolbar;
    }
    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
    throw null;
  }
}
