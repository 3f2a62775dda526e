/*
 * Sets the elevation of views pinned to a NestedScrollView from its scroll position. Views mapped
 * to TOP rise as the content scrolls away from the top, and views mapped to BOTTOM stay raised
 * until the end is reached. Each invoke runs one pass, and since it reads measured heights, the
 * result is only meaningful after measurement.
 */
package app.ui.decoration;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ScrollViewElevationUpdater extends Lambda implements Function0 {

  public final NestedScrollView scrollView;
  public final Map elevationMap;
  public final int topMaxElevation;
  public final int bottomMaxElevation;

  public ScrollViewElevationUpdater(NestedScrollView scrollView, Map elevationMap, int topMaxElevation, int bottomMaxElevation) {
    super(0);
    this.scrollView = scrollView;
    this.elevationMap = elevationMap;
    this.topMaxElevation = topMaxElevation;
    this.bottomMaxElevation = bottomMaxElevation;
  }

  public final void updateElevations() {
    for (Map.Entry element : (Set<Map.Entry>) elevationMap.entrySet()) {
      View view = (View) element.getKey();
      int elevation;
      // Ordinal 0 is Edge.TOP and 1 is Edge.BOTTOM, so reordering the enum changes which formula a
      // view gets.
      switch (((Edge) element.getValue()).ordinal()) {
        case 0:
          // Example: scrollY 3 with a maximum of 8 gives 3; scrollY 50 gives 8.
          elevation = RangesKt.coerceIn(scrollView.getScrollY(), new IntRange(0, topMaxElevation));
          break;
        case 1:
          View childAt = scrollView.getChildAt(0);
          // The scroll view needs a child at index 0; with none, this null check throws.
          Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(0)");
          // Pixels left to scroll: child 2000, view 800 and scrollY 1190 give 10, which is then
          // clamped to bottomMaxElevation; at scrollY 1200 it drops to 0.
          int remaining = childAt.getMeasuredHeight() - scrollView.getMeasuredHeight() - scrollView.getScrollY();
          elevation = RangesKt.coerceIn(remaining, new IntRange(0, bottomMaxElevation));
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      view.setElevation(elevation);
    }

  }

  @Override
  public Object invoke() {
    updateElevations();
    return kotlin.Unit.INSTANCE;
  }
}
