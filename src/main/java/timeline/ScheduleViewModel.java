/*
 * Schedule screen view model holding the repository and a relay of the display mode, starting at
 * TIMELINE. toggleDisplayMode flips between the two modes and pushes the result, and subscribers
 * of the relay swap the icon and the shown fragment.
 */
package timeline;

import androidx.fragment.app.Fragment;

import app.base.ScreenViewModel;

import com.jakewharton.rxrelay2.BehaviorRelay;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.repository.ScheduleRepository;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ScheduleViewModel extends ScreenViewModel {
  public final ScheduleRepository scheduleRepository;
  public final BehaviorRelay<DisplayMode> displayModeRelay;

  public ScheduleViewModel(ScheduleRepository scheduleRepository) {
    super();

    this.scheduleRepository = scheduleRepository;
    displayModeRelay = BehaviorRelay.createDefault(DisplayMode.TIMELINE);
  }

  public final void toggleDisplayMode() {
    DisplayMode type = displayModeRelay.getValue();
    // The relay was created with a default, so a value is present here.
    Objects.requireNonNull(type);
    DisplayMode mode;
    // TIMELINE becomes SESSION_LIST and back again; a new constant would hit the default branch
    // and throw.
    switch (type.ordinal()) {
      case 0:
        mode = DisplayMode.SESSION_LIST;
        break;
      case 1:
        mode = DisplayMode.TIMELINE;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    displayModeRelay.accept(mode);
  }

  public enum DisplayMode {
    TIMELINE(R.drawable.btn_timeline_list, DisplayModeFactory.timelineFactory),
    SESSION_LIST(R.drawable.btn_timeline_time, DisplayModeFactory.sessionListFactory);

    /**
     * Each constant carries its button icon and a factory that produces its fragment.
     */
    public final int iconRes;
    public final Function0<Fragment> fragmentFactory;

    DisplayMode(int iconRes, Function0<? extends Fragment> fragmentFactory) {
      this.iconRes = iconRes;
      this.fragmentFactory = (Function0<Fragment>) fragmentFactory;
    }
  }
}
