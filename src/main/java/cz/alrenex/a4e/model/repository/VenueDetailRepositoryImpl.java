package cz.alrenex.a4e.model.repository;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import app.ui.decoration.Optional;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.Observable;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Combines one venue, its sessions and the conference days into sessions grouped by day.
 */
public final class VenueDetailRepositoryImpl implements VenueDetailRepository {
    private final DaysRepository daysRepository;
    private final ProgramRepository programRepository;
    private final SessionDataProvider sessionDataProvider;
    private final String venueId;
    private final VenuesRepository venuesRepository;

    public VenueDetailRepositoryImpl(SessionDataProvider sessionDataProvider, VenuesRepository venuesRepository, ProgramRepository programRepository, DaysRepository daysRepository, String venueId) {
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(venuesRepository, "venuesRepository");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(daysRepository, "daysRepository");
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        this.sessionDataProvider = sessionDataProvider;
        this.venuesRepository = venuesRepository;
        this.programRepository = programRepository;
        this.daysRepository = daysRepository;
        this.venueId = venueId;
    }

    @Override
    public Observable<VenueDetailData> observe() {
        // Wraps the matching venue, or null when no venue has this id; empty wrappers are filtered
        // out below.
        Observable<Optional<Venue>> filter = this.venuesRepository.observeCollection().map(new Function<List<Venue>, Optional<Venue>>() {
            @Override
            public final Optional<Venue> apply(List<Venue> venues) {
                Venue obj;
                Intrinsics.checkNotNullParameter(venues, "venues");
                Iterator<Venue> it = venues.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(obj.getId(), VenueDetailRepositoryImpl.this.venueId)) {
                        break;
                    }
                }
                return new Optional<>(obj);
            }
        }).filter(VisibleVenueFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(filter, "venuesRepository.observe…) }.filter { it.hasData }");
        // Re-emits whenever the venue, its sessions or the day list changes, once each has emitted
        // at least once.
        Observable<VenueDetailData> combineLatest = Observable.combineLatest(filter, this.sessionDataProvider.observeSessionData(this.programRepository, new VenueSessionFilter()), this.daysRepository.observeCollection(), new Function3<Optional<Venue>, List<SessionData>, List<Day>, VenueDetailData>() {
            @Override
            public final VenueDetailData apply(Optional<Venue> t1, List<SessionData> t2, List<Day> t3) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                List<Day> days = t3;
                List<SessionData> sessionsData = t2;
                Object value = t1.value;
                // Never null here because the filter above only passes wrappers that hold data.
                Intrinsics.checkNotNull(value);
                Venue venue = (Venue) value;
                ArrayList<SessionData> arrayList = new ArrayList<>();
                for (SessionData t : sessionsData) {
                    // Only top-level sessions are listed; those with a parent are left out.
                    if (!t.getSession().getHasParent()) {
                        arrayList.add(t);
                    }
                }
                // Sessions grouped by the day their start time falls into
                Map<Day, List<SessionData>> map = new LinkedHashMap<>();
                Iterator<SessionData> it = arrayList.iterator();
                while (true) {
                    Day day = null;
                    if (!it.hasNext()) {
                        // Days ordered by start time, so the result lists days chronologically
                        // however sessions arrived.
                        TreeMap<Day, List<SessionData>> sortedMap = new TreeMap<>(new Comparator<Day>() {
                            @Override
                            public final int compare(Day first, Day second) {
                                return ComparisonsKt.compareValues(first.getTimeFrom(), second.getTimeFrom());
                            }
                        });
                        sortedMap.putAll(map);
                        return new VenueDetailData(venue, sortedMap);
                    }
                    SessionData next = it.next();
                    SessionData sessionData = next;
                    Iterator<Day> it2 = days.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Day next2 = it2.next();
                            Day candidate = next2;
                            Timestamp timeFrom = candidate.getTimeFrom();
                            Intrinsics.checkNotNull(timeFrom);
                            Timestamp timeTo = candidate.getTimeTo();
                            Intrinsics.checkNotNull(timeTo);
                            Timestamp timeFrom2 = sessionData.getSession().getTimeFrom();
                            Intrinsics.checkNotNull(timeFrom2);
                            // Both bounds are inclusive: a session starting exactly at a day's end
                            // still belongs to that day.
                            if (timeFrom2.compareTo(timeFrom) >= 0 && timeFrom2.compareTo(timeTo) <= 0) {
                                day = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Day day2 = day;
                    // A session outside every known day gets a placeholder day keyed by its own
                    // start time, so it is still shown.
                    if (day2 == null) {
                        Timestamp sessionTimeFrom = sessionData.getSession().getTimeFrom();
                        Intrinsics.checkNotNull(sessionTimeFrom);
                        day2 = new Day(null, null, sessionTimeFrom, null, 11, null);
                    }
                    // Relies on Day equality, so placeholders with equal start times share one
                    // group.
                    List<SessionData> obj = map.get(day2);
                    if (obj == null) {
                        obj = new ArrayList<>();
                        map.put(day2, obj);
                    }
                    obj.add(next);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest…neFunction(t1, t2, t3) })");
        return combineLatest;
    }

    /**
     * Keeps only sessions whose venue id equals this venue's id.
     */
    private final class VenueSessionFilter extends Lambda<Boolean> implements Function1<Session, Boolean> {
        VenueSessionFilter() {
            super(1);
        }

        @Override
        public final Boolean invoke(Session it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Boolean.valueOf(Intrinsics.areEqual(it.getVenueId(), VenueDetailRepositoryImpl.this.venueId));
        }
    }
}
