/*
 * Keeps the schedule's list of days and the selected day. The constructor subscribes to the days
 * stream once and caches each new list. When a list arrives while no day is selected, or the
 * selected day is missing from it, a day is picked from the current time. Selections go through a
 * BehaviorRelay, so each new observer of observeCurrentDay gets the latest day at once.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.Timestamp;
import com.jakewharton.rxrelay2.BehaviorRelay;
import f.m.a.Extensions;

import cz.alrenex.a4e.model.Day;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public final class ScheduleRepositoryImpl implements ScheduleRepository {

    private final DaysRepository daysRepository;
    private final BehaviorRelay<Day> currentDayRelay;
    private List<Day> days;
    private Disposable daysDisposable;

    public ScheduleRepositoryImpl(DaysRepository daysRepository) {
        this.daysRepository = daysRepository;
        currentDayRelay = BehaviorRelay.create();
        days = Collections.emptyList();

        Extensions.dispose(daysDisposable);
        daysDisposable = Extensions.replayLatest(observeDays())
                .subscribe(loadedDays -> {
                    days = loadedDays;
                    // Re-selects only when needed, so a day the user picked stays selected across
                    // updates that still contain it.
                    if (!currentDayRelay.hasValue() || !days.contains(currentDayRelay.getValue())) {
                        selectDayForCurrentTime();
                    }
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    @Override
    public void selectCurrentDay() {
        selectDayForCurrentTime();
    }

    @Override
    public void selectDay(int index) {
        // Out-of-range indexes, including any index given before the first list loads, are ignored
        // and the selection stays unchanged.
        Day day = index >= 0 && index < days.size() ? days.get(index) : null;
        if (day != null) {
            currentDayRelay.accept(day);
        }
    }

    @Override
    public Observable<List<Day>> observeDays() {
        return daysRepository.observeCollection();
    }

    @Override
    public Observable<Day> observeCurrentDay() {
        return currentDayRelay;
    }

    // Picks the day running now; otherwise the next upcoming day, the last day once all are over,
    // or the first day before the schedule starts.
    private void selectDayForCurrentTime() {
        // Nothing is selected before days load; the constructor's subscription selects once a list
        // arrives.
        if (days.isEmpty()) {
            return;
        }

        Timestamp currentTime = Timestamp.now();
        Day day = null;
        for (Day candidate : days) {
            // Both bounds are inclusive, so a time equal to a day's end still selects it. Example:
            // days Mon 9–17 and Tue 9–17 at Monday 20:00. No day contains now, and now is after
            // Monday's start, so the first day starting later, Tuesday, is picked.
            if (currentTime.compareTo(candidate.getTimeFrom()) >= 0 && currentTime.compareTo(candidate.getTimeTo()) <= 0) {
                day = candidate;
                break;
            }
        }

        if (day == null) {
            // Only the first day's start decides between the before-schedule case and the later
            // cases.
            if (currentTime.compareTo(days.get(0).getTimeFrom()) >= 0) {
                for (Day candidate : days) {
                    if (candidate.getTimeFrom().compareTo(currentTime) > 0) {
                        day = candidate;
                        break;
                    }
                }
                if (day == null) {
                    day = days.get(days.size() - 1);
                }
            } else {
                day = days.get(0);
            }
        }

        currentDayRelay.accept(day);
    }
}
