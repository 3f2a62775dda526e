package app.schedule.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseFragment;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import f.m.a.Extensions;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import timeline.TimelineData;

/**
 * The schedule's grid mode: the selected day's sessions as boxes in their venues' rows, with the
 * now line. A tap on a box opens the session, a tap on a venue's label the venue, and the "now"
 * button (shown while now is in an event day and its line is off-screen) scrolls back to now.
 */
public final class TimelineListFragment extends BaseFragment {
    public TimelineLayout layout;
    /**
     * A Koin view model in this fragment's own store, made on first getValue and kept while the
     * store lives.
     */
    public final Lazy<TimelineViewModel> viewModel = LazyKt.lazy(() -> (TimelineViewModel) FragmentExtKt.getViewModel(this, null, null,
            () -> new ViewModelOwner(getViewModelStore(), null), Reflection.getOrCreateKotlinClass(TimelineViewModel.class), null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new layout for every view; onViewCreated wires the one made last.
        layout = new TimelineLayout(requireContext());
        return layout.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TimelineView timeline = layout.getTimeline();
        timeline.setSessionClickListener(session -> open(session.getDetailFragment()));
        timeline.setVenueClickListener(venue -> open(venue.getDetailFragment()));
        // Nulling the data first makes the same data count as first data again.
        layout.layoutBtnNow.setOnClickListener(button -> {
            // The view scrolls to now on its first data.
            TimelineData data = timeline.getData();
            timeline.setData(null);
            timeline.setData(data);
        });
        TimelineViewModel model = viewModel.getValue();
        // session -> true keeps every session.
        Observable<List<SessionData>> sessions = model.sessionDataProvider.observeSessionData(model.programRepository, session -> true);
        // Emits only after days, current day, venues and sessions have each emitted once.
        Observable<TimelineData> data = Observable.combineLatest(model.scheduleRepository.observeDays(),
                model.scheduleRepository.observeCurrentDay(), model.venuesRepository.observeCollection(), sessions,
                new TimelineDataCombiner<List<Day>, Day, List<Venue>, List<SessionData>, TimelineData>());
        disposables.add(Extensions.observeOnMainThread(data).subscribe(timelineData -> {
            // A new handler for each emission, set before setData so the draw of that data reports
            // to a handler holding it.
            timeline.setOnNowLineDrawListener(new NowVisibilityHandler(this, timelineData));
            timeline.setData(timelineData);
        }, this::handleError));
    }

    /**
     * Returns Unit so it can serve as the Kotlin click callbacks; ignored without a host activity.
     */
    private Unit open(Fragment detail) {
        FragmentActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            FragmentActivity.openFragment(hostActivity, detail, null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
