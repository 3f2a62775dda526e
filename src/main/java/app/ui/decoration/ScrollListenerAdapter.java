/*
 * Forwards NestedScrollView scroll events to a five-argument Kotlin function, passing the view,
 * then the new and old scroll offsets in that order.
 */
package app.ui.decoration;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollListenerAdapter implements NestedScrollView.OnScrollChangeListener {

  public final Function5 callback;

  public ScrollListenerAdapter(Function5 callback) {
    this.callback = callback;
  }

  public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Throws if the callback returns null.
    Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY), "invoke(...)");
  }
}
