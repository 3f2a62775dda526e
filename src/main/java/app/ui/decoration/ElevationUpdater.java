/*
 * Sets the elevation of each registered view from how far the RecyclerView content extends past
 * one of its edges. Each view is paired with an Edge whose ordinal picks the branch. Ordinal 0
 * uses secondaryOffsetProvider and the first child's top; ordinal 1 uses offsetProvider and the
 * last child's bottom. Both providers take the layout manager and return an adapter position. As a
 * Kotlin Function0 the updater can be passed as a callback, while the scroll and layout listeners
 * call updateElevations directly.
 */
package app.ui.decoration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import org.jetbrains.anko.ViewChildrenSequencesKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

/**
 * Helper class updating elevation of components based on recyclerview scroll.
 */
public final class ElevationUpdater extends Lambda implements Function0 {

  public final RecyclerView recyclerView;
  /**
   * Views to update, each with the edge whose distance decides its elevation; they are updated in
   * the map's iteration order.
   */
  public final Map<View, Edge> elevations;
  public final Function1 offsetProvider;
  public final int defaultOffset;
  public final Function1 secondaryOffsetProvider;
  public final int secondaryDefaultOffset;

  @Override
  public Object invoke() {
    updateElevations();
    return kotlin.Unit.INSTANCE;
  }

  public final void updateElevations() {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // Without a layout manager no position can be read, so the elevations are left as they are.
    if (layoutManager == null) {
      return;
    }

    for (Map.Entry<View, Edge> entry: elevations.entrySet()) {
      View view = entry.getKey();
      int offset;
      switch(entry.getValue().ordinal()) {
        case 0:
          // NO_POSITION gives elevation 0.
          if (((Number) secondaryOffsetProvider.invoke(layoutManager)).intValue() == RecyclerView.NO_POSITION) {
            offset = 0;
          } else if (((Number) secondaryOffsetProvider.invoke(layoutManager)).intValue() == 0) {
            // When position 0 is reported, the offset is how far the first child has moved above
            // the padded top. For example, a padded top of 40 and a first child top of 10 give 30.
            // Any other position takes the full secondaryDefaultOffset.
            int paddedTop = recyclerView.getTop() + recyclerView.getPaddingTop();
            // distance of the first child from the top edge
            Iterator<View> children = ViewChildrenSequencesKt.childrenSequence(recyclerView).iterator();
            if (!children.hasNext()) {
              // When position 0 is reported but the RecyclerView has no children, this throws
              // instead of computing an offset.
              throw new NoSuchElementException("Sequence is empty.");
            }
            offset = paddedTop - children.next().getTop();
          } else {
            offset = secondaryDefaultOffset;
          }
          // Clamping keeps the elevation within 0..secondaryDefaultOffset, so 30 with a default of
          // 12 becomes 12 and a negative distance becomes 0.
          offset = RangesKt.coerceIn(offset, new IntRange(0, secondaryDefaultOffset));
          break;
        case 1:
          if (((Number) offsetProvider.invoke(layoutManager)).intValue() == RecyclerView.NO_POSITION) {
            offset = 0;
          } else if (((Number) offsetProvider.invoke(layoutManager)).intValue() == layoutManager.getItemCount() - 1) {
            offset = SequencesKt.last(ViewChildrenSequencesKt.childrenSequence(recyclerView)).getBottom() -
                (recyclerView.getBottom() - recyclerView.getPaddingBottom());
          } else {
            offset = defaultOffset;
          }
          offset = RangesKt.coerceIn(offset, new IntRange(0, defaultOffset));
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      // View.setElevation takes pixels, so the clamped offset is used directly as a pixel value.
      view.setElevation(offset);
    }
  }

  /**
   * super(0) records an arity of zero for the Kotlin Lambda base.
   */
  public ElevationUpdater(RecyclerView recyclerView, Map<View, Edge> elevations, Function1 offsetProvider, int defaultOffset, Function1 secondaryOffsetProvider, int secondaryDefaultOffset) {
    super(0);
    this.recyclerView = recyclerView;
    this.elevations = elevations;
    this.offsetProvider = offsetProvider;
    this.defaultOffset = defaultOffset;
    this.secondaryOffsetProvider = secondaryOffsetProvider;
    this.secondaryDefaultOffset = secondaryDefaultOffset;
  }
}
