package timeline;

import android.widget.ImageView;

import com.ncapdevi.fragnav.FragNavController;

import io.reactivex.functions.Consumer;

/**
 * Applies a mode: swaps the button icon and switches FragNav to the tab at the mode's ordinal.
 */
public final class DisplayModeConsumer<T> implements Consumer {

  public final TimelineLayout layout;
  public final TimelineFragment fragment;

  @Override
  public void accept(Object o) {
    ScheduleViewModel.DisplayMode displayMode = (ScheduleViewModel.DisplayMode) o;
    ImageView displayTypeButton = layout.displayTypeButton;
    int iconRes = displayMode.iconRes;
    displayTypeButton.setImageResource(iconRes);
    FragNavController controller = fragment.fragNavController;
    controller.switchTab(displayMode.ordinal(), null);
  }

  public DisplayModeConsumer(TimelineLayout layout, TimelineFragment fragment) {
    this.layout = layout;
    this.fragment = fragment;
  }
}
