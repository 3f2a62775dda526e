/*
 * Builds detail data for one venue from three streams: the venue list, the session data of
 * sessions held at that venue, and the list of days. observe finds the venue by venueId and
 * combines it with the latest sessions and days. It keeps only sessions without a parent and
 * assigns each to the day whose range contains its start time. The groups come back keyed by day
 * and sorted by day start, re-emitted whenever any source emits once the venue is present.
 */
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

public final class VenueDetailRepositoryImpl implements VenueDetailRepository {
    private final DaysRepository daysRepository;
    private final ProgramRepository programRepository;
    private final SessionDataProvider sessionDataProvider;
    /**
     * Id that both the venue lookup and VenueSessionFilter compare against.
     */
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
        // Maps each venue list to an Optional holding the first venue whose id equals venueId, or
        // to an empty Optional when none matches.
        Observable<Optional<Venue>> matchingVenue = this.venuesRepository.observeCollection().map(new Function<List<Venue>, Optional<Venue>>() {
            @Override
            public final Optional<Venue> apply(List<Venue> venues) {
                Venue venue;
                Intrinsics.checkNotNullParameter(venues, "venues");
                Iterator<Venue> iterator = venues.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        venue = null;
                        break;
                    }
                    venue = iterator.next();
                    if (Intrinsics.areEqual(venue.getId(), VenueDetailRepositoryImpl.this.venueId)) {
                        break;
                    }
                }
                // An empty Optional is dropped by PresentVenueFilter downstream, so combineLatest
                // only receives emissions that hold the venue.
                return new Optional<>(venue);
            }
        }).filter(PresentVenueFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(matchingVenue, "venuesRepository.observe…) }.filter { it.hasData }");
        // combineLatest emits nothing until each source has emitted at least once. Session data
        // comes from sessionDataProvider, restricted to this venue by VenueSessionFilter.
        Observable<VenueDetailData> venueDetail = Observable.combineLatest(matchingVenue, this.sessionDataProvider.observeSessionData(this.programRepository, new VenueSessionFilter()), this.daysRepository.observeCollection(), new Function3<Optional<Venue>, List<SessionData>, List<Day>, VenueDetailData>() {
            @Override
            public final VenueDetailData apply(Optional<Venue> venueOptional, List<SessionData> sessionsData, List<Day> days) {
                Intrinsics.checkParameterIsNotNull(venueOptional, "t1");
                Intrinsics.checkParameterIsNotNull(sessionsData, "t2");
                Intrinsics.checkParameterIsNotNull(days, "t3");
                Venue venue = venueOptional.value;
                // The upstream filter means the Optional holds a venue here; the check fails if it
                // does not.
                Intrinsics.checkNotNull(venue);
                ArrayList<SessionData> topLevelSessions = new ArrayList<>();
                // Sessions with a parent are left out, so only top-level sessions are grouped.
                for (SessionData sessionData : sessionsData) {
                    if (!sessionData.getSession().getHasParent()) {
                        topLevelSessions.add(sessionData);
                    }
                }
                // Sessions grouped by the day their start time falls into
                Map<Day, List<SessionData>> sessionsByDay = new LinkedHashMap<>();
                Iterator<SessionData> sessionsIterator = topLevelSessions.iterator();
                while (true) {
                    Day day = null;
                    // Once every session is placed, the groups are copied into a TreeMap ordered
                    // by day start time, where compareValues puts a null start before any value.
                    if (!sessionsIterator.hasNext()) {
                        TreeMap<Day, List<SessionData>> sortedMap = new TreeMap<>(new Comparator<Day>() {
                            @Override
                            public final int compare(Day first, Day second) {
                                return ComparisonsKt.compareValues(first.getTimeFrom(), second.getTimeFrom());
                            }
                        });
                        sortedMap.putAll(sessionsByDay);
                        return new VenueDetailData(venue, sortedMap);
                    }
                    SessionData sessionData = sessionsIterator.next();
                    // Takes the first day, in list order, whose range contains the session start,
                    // with both bounds included. A day or session missing a timestamp fails the
                    // null check.
                    Iterator<Day> daysIterator = days.iterator();
                    while (true) {
                        if (daysIterator.hasNext()) {
                            Day candidate = daysIterator.next();
                            Timestamp timeFrom = candidate.getTimeFrom();
                            Intrinsics.checkNotNull(timeFrom);
                            Timestamp timeTo = candidate.getTimeTo();
                            Intrinsics.checkNotNull(timeTo);
                            Timestamp sessionTimeFrom = sessionData.getSession().getTimeFrom();
                            Intrinsics.checkNotNull(sessionTimeFrom);
                            // Example: a day from 09:00 to 18:00 takes sessions starting at 09:00,
                            // 12:30 or 18:00, but not one starting at 18:01.
                            if (sessionTimeFrom.compareTo(timeFrom) >= 0 && sessionTimeFrom.compareTo(timeTo) <= 0) {
                                day = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // A session outside every day gets a new Day built from its own start time, so
                    // it still appears in the result.
                    if (day == null) {
                        Timestamp sessionTimeFrom = sessionData.getSession().getTimeFrom();
                        Intrinsics.checkNotNull(sessionTimeFrom);
                        day = new Day(null, null, sessionTimeFrom, null, 11, null);
                    }
                    // Sessions are grouped with Day as a map key, so which sessions share a list
                    // depends on how Day defines equals and hashCode.
                    List<SessionData> daySessions = sessionsByDay.get(day);
                    if (daySessions == null) {
                        daySessions = new ArrayList<>();
                        sessionsByDay.put(day, daySessions);
                    }
                    daySessions.add(sessionData);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(venueDetail, "Observable.combineLatest…neFunction(t1, t2, t3) })");
        return venueDetail;
    }

    /**
     * Session predicate passed to sessionDataProvider. It keeps only sessions whose venueId equals
     * this repository's venueId.
     */
    private final class VenueSessionFilter extends Lambda<Boolean> implements Function1<Session, Boolean> {
        VenueSessionFilter() {
            super(1);
        }

        @Override
        public final Boolean invoke(Session session) {
            Intrinsics.checkNotNullParameter(session, "it");
            return Boolean.valueOf(Intrinsics.areEqual(session.getVenueId(), VenueDetailRepositoryImpl.this.venueId));
        }
    }
}
