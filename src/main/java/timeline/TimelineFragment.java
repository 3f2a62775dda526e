/*
 * Hosts the schedule timeline screen: it builds a TimelineLayout, fills the day tabs from the
 * combined days and current-day streams, and sends the user's tab picks to the repository as the
 * selected day. It also swaps the content area between root fragments through a FragNav controller
 * that follows the view model's display mode, with that subscription going into the inherited
 * disposables. The layout field is set in onCreateView and read by later callbacks, so they rely
 * on that call having run.
 */
package timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import cz.alrenex.a4e.cdw.R;
import f.m.a.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

public final class TimelineFragment extends BaseFragment
    implements FragNavController.RootFragmentListener {
  public static final int initialTabIndex;
  public FragNavController fragNavController;
  public TimelineLayout layout;
  // Day selections from the tab layout are forwarded only while this is true
  public boolean tabSelectionEnabled;
  public Disposable daysSubscription;
  /**
   * A NONE lazy has no locking, so the first getViewModel call must not race another thread.
   */
  public final Lazy viewModel;
  /**
   * Resolved from Koin on first use, then reused for both the count and each root fragment lookup.
   */
  public final Lazy tabFragments;

  static {
    initialTabIndex = 0;
  }

  public TimelineFragment() {
    ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
    viewModel =
        LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ScheduleViewModelProvider(this, null, storeProvider, null));
    // The lookup only finds a List declared under this same name.
    StringQualifier qualifier = QualifierKt.named("schedule_fragments");
    tabFragments =
        LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new FragmentTabsProvider(this, qualifier, null));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // R.id.container is the id TimelineLayout gives its FrameLayout, so fragments land in the area
    // below the day tabs.
    FragNavController controller = new FragNavController(this.getChildFragmentManager(), R.id.container);
    this.fragNavController = controller;
    controller.setRootFragmentListener(this);
    controller.setFragmentHideStrategy(FragNavController.DETACH_ON_NAVIGATE_HIDE_ON_SWITCH);
    // Tab changes requested by FragNav's history strategy are answered by toggling the mode,
    // ignoring the index; with two modes a toggle reaches the other one, and the relay's emission
    // then performs the switch.
    FragNavSwitchController switchController =
        new FragNavSwitchController() {
          @Override
          public void switchTab(int index, FragNavTransactionOptions transactionOptions) {
            getViewModel().toggleDisplayMode();
          }
        };
    controller.setNavigationStrategy(new UniqueTabHistoryStrategy(switchController));
    // Root index 0 is TIMELINE's ordinal, which matches the relay's default mode.
    controller.initialize(0, savedInstanceState);
  }

  @Override
  public String getTitle() {
    return this.getString(R.string.navigation_timeline);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = this.getContext();
    Objects.requireNonNull(context);
    TimelineLayout timelineLayout = new TimelineLayout(context);
    this.layout = timelineLayout;
    return timelineLayout.getView();
  }

  @Override
  public Fragment getRootFragment(int index) {
    // Indexes the Koin list directly, so its order must line up with the DisplayMode ordinals used
    // for switching.
    return (Fragment) ((List) this.tabFragments.getValue()).get(index);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Days are subscribed in onStart and released here; each onStart first ends the one before.
    Extensions.dispose(this.daysSubscription);
  }

  @Override
  public void onStart() {
    super.onStart();
    ScheduleViewModel scheduleViewModel = this.getViewModel();
    Observable days = scheduleViewModel.scheduleRepository.observeDays();
    Observable currentDay = scheduleViewModel.scheduleRepository.observeCurrentDay();
    // combineLatest waits for one value from each stream, then emits the latest pair whenever
    // either stream changes.
    Observable combined = Observables.INSTANCE.combineLatest(days, currentDay);
    Observable daysData = combined.map(DaysDataMapper.INSTANCE);
    Extensions.dispose(this.daysSubscription);
    // Delivered on the main thread because the consumer rebuilds tabs and posts the selector from
    // there.
    this.daysSubscription =
        Extensions.observeOnMainThread(daysData)
            .subscribe(
                new DaysDataConsumer(layout, this),
                new Consumer() {
                  @Override
                  public void accept(Object o) {
                    handleError((Throwable) o);
                  }
                });
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saves FragNav's stacks so that initialize in onActivityCreated can restore them from the
    // same bundle.
    this.fragNavController.onSaveInstanceState(outState);
  }

  @Override
  public int getNumberOfRootFragments() {
    return ((List) this.tabFragments.getValue()).size();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TabLayout daysTabLayout = layout.getDaysTabLayout();
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> tabListener =
        new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            if (tabSelectionEnabled) {
              // Tab position is used as the day index, because tabs are added in the order of the
              // days list.
              getViewModel().scheduleRepository.selectDay(tab.getPosition());
            }
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {
          }

          @Override
          public void onTabReselected(TabLayout.Tab tab) {
          }
        };
    daysTabLayout.addOnTabSelectedListener(tabListener);

    ImageView displayTypeButton = layout.displayTypeButton;
    // Taps only toggle the view model; the icon and the shown fragment change when the relay
    // emits.
    Extensions.clicks(
        displayTypeButton,
        0L,
        new Function1<View, Unit>() {
          @Override
          public Unit invoke(View it) {
            getViewModel().toggleDisplayMode();
            return Unit.INSTANCE;
          }
        },
        1);
    // A BehaviorRelay replays its current mode, so a recreated view gets the icon and fragment of
    // the mode held before.
    Disposable displayModeSubscription =
        Extensions.observeOnMainThread(this.getViewModel().displayModeRelay)
            .subscribe(
                new DisplayModeConsumer(layout, this),
                new Consumer() {
                  @Override
                  public void accept(Object o) {
                    handleError((Throwable) o);
                  }
                });
    DisposableKt.plusAssign(this.disposables, displayModeSubscription);
  }

  public final ScheduleViewModel getViewModel() {
    return (ScheduleViewModel) this.viewModel.getValue();
  }
}
