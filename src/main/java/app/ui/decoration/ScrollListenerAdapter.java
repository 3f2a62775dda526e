package app.ui.decoration;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollListenerAdapter implements NestedScrollView.OnScrollChangeListener {

  public final t.w.b.s_2 callback;

  public ScrollListenerAdapter(t.w.b.s_2 callback) {
    this.callback = callback;
  }

  public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
    // The callback's result is only checked for null and otherwise ignored.
    Intrinsics.checkExpressionValueIsNotNull(this.callback.I(nestedScrollView, i, i2, i3, i4), "invoke(...)");
  }
}
