/*
 * Adapts a Kotlin no-argument callback to SwipeRefreshLayout's listener, calling it once per
 * refresh gesture.
 */
package app.ui.layout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/**
 * Forwards swipe refreshes to the given callback.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final Function0 onRefresh;

  public RefreshListener(Function0 onRefresh) {
    this.onRefresh = onRefresh;
  }

  @Override
  public final void onRefresh() {
    this.onRefresh.invoke();
  }
}
