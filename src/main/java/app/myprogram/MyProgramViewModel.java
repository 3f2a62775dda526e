/*
 * Derives the screen's state from three repository streams. The days and the user's full program
 * are combined to keep only days that have a liked session and to choose a current day, held in
 * currentDayRelay. The program and that current day are then combined to list the current day's
 * liked sessions, and the current user gives the logged-in flag. currentDayRelay is the shared
 * state: the first pipeline and TabSelectionListener write it, while the dayItems mapping and the
 * second pipeline read it. Each stream is subscribed on the IO scheduler, delivered on the main
 * thread and tracked in the inherited disposables.
 */
package app.myprogram;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import app.base.ScreenViewModel;
import app.ui.decoration.DatePattern;
import app.ui.decoration.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import f.m.a.Extensions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyProgramViewModel extends ScreenViewModel {
    public final MutableLiveData<Boolean> mutableLoggedIn;
    public final MutableLiveData<List<Day>> mutableDays;
    public final MutableLiveData<List<SessionData>> mutableLikedSessions;
    /**
     * Holds an Optional once construction is done, and an empty Optional means no day is current.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<Optional<Day>> currentDayRelay;

    public final LiveData<Boolean> loggedIn;
    /**
     * Tab data in the same order as mutableDays, so a tab position is also an index into
     * mutableDays.
     */
    public final LiveData<List<DayItem>> dayItems;
    public final LiveData<List<SessionData>> likedSessions;
    public final ProgramRepository programRepository;

    public MyProgramViewModel(DaysRepository daysRepository, UserRepository userRepository,
            ProgramRepository programRepository, Context context) {
        Intrinsics.checkNotNullParameter(daysRepository, "daysRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.programRepository = programRepository;
        this.mutableLoggedIn = new MutableLiveData<>();
        this.loggedIn = mutableLoggedIn;
        this.mutableDays = new MutableLiveData<>();
        final LiveData<List<Day>> daysData = this.mutableDays;
        // Runs each time mutableDays gets a value while dayItems is observed. It reads
        // currentDayRelay, which is assigned later in this constructor, but mutableDays is only
        // set by a subscription made after that assignment, so no mapping runs before the relay
        // exists.
        androidx.arch.core.util.Function dayItemMapper = new androidx.arch.core.util.Function() {
            @Override
            public final Object apply(Object o) {
                Iterable days = (List) o;
                Intrinsics.checkNotNullExpressionValue(days, "it");
                // Sizes the list from the day count when the input is a Collection, and otherwise
                // starts at 10.
                int capacity = CollectionsKt.collectionSizeOrDefault(days, 10);
                Collection items = new ArrayList<>(capacity);
                for (Day day : (Iterable<Day>) days) {
                    Timestamp timeFrom = day.getTimeFrom();
                    Intrinsics.checkNotNull(timeFrom);
                    String title = Extensions.format(timeFrom, context, true, null, DatePattern.DAY_WITH_SHORT_WEEKDAY, 4);
                    Object current = MyProgramViewModel.this.currentDayRelay.getValue();
                    Intrinsics.checkNotNull(current);
                    // Each day equal to the relay's current day is marked selected, and with an
                    // empty relay no day is.
                    boolean selected = Intrinsics.areEqual(day, (Day) ((Optional) current).value);
                    items.add(new DayItem(title, selected));
                }
                return items;
            }
        };
        this.dayItems = Transformations.map(daysData, dayItemMapper);
        this.mutableLikedSessions = new MutableLiveData<>();
        this.likedSessions = mutableLikedSessions;

        // The relay starts without a current day. Seeding before any subscription makes getValue()
        // non-null from the first emission on.
        this.currentDayRelay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(new Optional<Day>(null));

        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        Observable daysObservable = daysRepository.observeCollection();
        Observable programObservable = programRepository.observeMyProgramFull();
        // Emits a pair whenever either the day list or the program changes, once both have emitted
        // at least once.
        Observable combineLatest = Observables.INSTANCE.combineLatest(daysObservable, programObservable);
        // Work runs on the IO scheduler and results arrive on the main thread, where
        // LiveData.setValue must be called.
        io.reactivex.disposables.Disposable daysDisposable = Extensions.observeOnMainThread(Extensions.subscribeOnIo(combineLatest))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Pair pair = (Pair) value;
                        Iterable<Day> days = (List<Day>) pair.getFirst();
                        UserProgramFull program = (UserProgramFull) pair.getSecond();
                        // Keep only the days that have at least one liked session
                        ArrayList<Day> selectedDays = new ArrayList<>();
                        for (Day day : days) {
                            List<SessionData> likedSessions = program.getLikedSessions();
                            boolean canApply = false;
                            // An empty liked list leaves canApply false, so with no liked sessions
                            // every day is dropped.
                            if (!(likedSessions instanceof Collection) || !likedSessions.isEmpty()) {
                                Iterator it = likedSessions.iterator();
                                while (it.hasNext()) {
                                    if (Extensions.contains(day, ((SessionData) it.next()).getSession())) {
                                        canApply = true;
                                        break;
                                    }
                                }
                            }
                            if (canApply)
                                selectedDays.add(day);
                        }
                        Optional<Day> currentOptional = MyProgramViewModel.this.currentDayRelay.getValue();
                        Intrinsics.checkNotNull(currentOptional);
                        Intrinsics.checkNotNullExpressionValue(currentOptional, "currentDayRelay.value!!");
                        // The current day is kept while it is still among the kept days, so a tab
                        // the user picked survives data updates; only a missing or vanished day is
                        // replaced.
                        if (!currentOptional.isPresent() || !CollectionsKt.contains(selectedDays, currentOptional.value)) {
                            Optional<Day> newOptional;
                            if (!selectedDays.isEmpty()) {
                                // Prefer the day running now, else the first day if none has started yet, else the last
                                boolean running;
                                Timestamp now = Timestamp.now();
                                Intrinsics.checkNotNullExpressionValue(now, "Timestamp.now()");
                                Day nowDay = null;
                                for (Day day : selectedDays) {
                                    Timestamp timeFrom = day.getTimeFrom();
                                    Intrinsics.checkNotNull(timeFrom);
                                    Timestamp timeTo = day.getTimeTo();
                                    Intrinsics.checkNotNull(timeTo);
                                    // Both bounds count as running, so a now equal to timeFrom or
                                    // timeTo selects that day.
                                    if (now.compareTo(timeFrom) < 0 || now.compareTo(timeTo) > 0) {
                                        running = false;
                                    } else {
                                        running = true;
                                    }
                                    if (running) {
                                        nowDay = day;
                                        break;
                                    }
                                }
                                Day pickedDay = nowDay;
                                // Example with days A then B: at a time after A ends but before B
                                // starts, no day is running and now is not before A's start, so B,
                                // the last day, is chosen. With days A, B and C and a time between
                                // A and B, C would be chosen.
                                if (pickedDay == null) {
                                    Day firstDay = CollectionsKt.first(selectedDays);
                                    Timestamp firstStart = firstDay.getTimeFrom();
                                    Intrinsics.checkNotNull(firstStart);
                                    if (now.compareTo(firstStart) < 0) {
                                        pickedDay = CollectionsKt.first(selectedDays);
                                    } else {
                                        pickedDay = CollectionsKt.last(selectedDays);
                                    }
                                }
                                newOptional = new Optional<>(pickedDay);
                            } else {
                                // With no kept days the relay becomes empty; ValidDayPredicate
                                // then filters it out, so the liked-session list keeps its last
                                // value.
                                newOptional = new Optional<>(null);
                            }
                            // The relay is updated before mutableDays so that the dayItems
                            // mapping, triggered by the next line, already sees the new current
                            // day.
                            MyProgramViewModel.this.currentDayRelay.accept(newOptional);
                        }
                        // An empty list here makes DaysUpdateListener leave the screen.
                        MyProgramViewModel.this.mutableDays.setValue(selectedDays);
                    }
                }, ErrorLogger.daysErrorHandler);
        DisposableKt.plusAssign(disposables, daysDisposable);

        disposables = this.disposables;
        Observable programStream = programRepository.observeMyProgramFull();
        // Only present days pass, unwrapped to the Day. distinctUntilChanged keeps an equal day
        // pushed into the relay again from re-running the filter, while program changes still
        // re-run it.
        Observable dayStream = currentDayRelay.filter(ValidDayPredicate.instance).map(
                DayUnwrapper.instance).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(dayStream, "currentDayRelay.filter {\u2026 }.distinctUntilChanged()");

        combineLatest = Observables.INSTANCE.combineLatest(programStream, dayStream);
        io.reactivex.disposables.Disposable sessionsDisposable = Extensions.observeOnMainThread(Extensions.subscribeOnIo(combineLatest))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Pair pair = (Pair) value;
                        UserProgramFull program = (UserProgramFull) pair.getFirst();
                        Day currentDay = (Day) pair.getSecond();
                        Iterable likedSessionsList = program.getLikedSessions();
                        ArrayList selectedSessions = new ArrayList();
                        for (Object next : likedSessionsList) {
                            SessionData sessionData = (SessionData) next;
                            Intrinsics.checkNotNullExpressionValue(currentDay, "currentDay");
                            // Keeps the liked sessions whose session belongs to the current day,
                            // then orders them with SessionStartComparator before publishing.
                            if (Extensions.contains(currentDay, sessionData.getSession()))
                                selectedSessions.add(next);
                        }
                        List sortedSessions = CollectionsKt.sortedWith(selectedSessions,
                                new app.friends.detail.SessionStartComparator<>());
                        MyProgramViewModel.this.mutableLikedSessions.setValue(sortedSessions);
                    }
                }, ErrorLogger.sessionsErrorHandler);
        DisposableKt.plusAssign(disposables, sessionsDisposable);

        disposables = this.disposables;
        io.reactivex.disposables.Disposable userDisposable = Extensions.observeOnMainThread(Extensions.subscribeOnIo(userRepository.observeCurrentUser()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Optional optional = (Optional) value;
                        MutableLiveData<Boolean> loggedInRelay = MyProgramViewModel.this.mutableLoggedIn;
                        FirebaseUser user = (FirebaseUser) optional.value;
                        // Null means nobody is signed in. The user's isAnonymous() flag also has to be
                        // false for the flag to be true.
                        loggedInRelay.setValue(user != null && !user.isAnonymous());
                    }
                }, ErrorLogger.userErrorHandler);
        DisposableKt.plusAssign(disposables, userDisposable);
    }

    /**
     * One day tab: title is the day's start formatted with the short-weekday day pattern, and
     * selected tells DaysUpdateListener which tab to select.
     */
    public static final class DayItem {

        public DayItem(String title, boolean selected) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            this.selected = selected;
        }

        public final String title;
        public final boolean selected;
    }

}
