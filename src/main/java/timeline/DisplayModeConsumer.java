/*
 * Applies each emitted display mode by showing its icon on the display-type button and switching
 * FragNav to the tab that matches the mode.
 */
package timeline;

import io.reactivex.functions.Consumer;

public final class DisplayModeConsumer<T> implements Consumer {

  public final TimelineLayout layout;
  public final TimelineFragment fragment;

  @Override
  public void accept(Object o) {
    ScheduleViewModel.DisplayMode displayMode = (ScheduleViewModel.DisplayMode) o;
    layout.displayTypeButton.setImageResource(displayMode.iconRes);
    // The ordinal is used as the root fragment index.
    fragment.fragNavController.switchTab(displayMode.ordinal(), null);
  }

  public DisplayModeConsumer(TimelineLayout layout, TimelineFragment fragment) {
    this.layout = layout;
    this.fragment = fragment;
  }
}
