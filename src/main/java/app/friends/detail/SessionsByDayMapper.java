/*
 * Runs inside the fragment's Rx chain on each combined emission of the optional user program and
 * the day list. Liked sessions go into an insertion-ordered map, keyed by the first day whose
 * range holds the session start. The null bucket is then dropped, each bucket is sorted, and the
 * days are re-keyed into a TreeMap ordered by DayStartComparator. An absent user program gives an
 * empty ProgramData with a blank name.
 */
package app.friends.detail;

import app.ui.decoration.Optional;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Maps the combined user program and days into ProgramData.
 * For each liked session, this function searches a day it belongs to, and groups them in the result by that day.
 * Sessions without a day are left out; each day's sessions are sorted by start time.
 */
public final class SessionsByDayMapper<T, R> implements Function {
    public static final SessionsByDayMapper INSTANCE = new SessionsByDayMapper<>();

    @Override
    public Object apply(Object input) {
        Pair pair = (Pair) input;
        Optional userProgramOptional = (Optional) pair.getFirst();
        Iterable days = (List) pair.getSecond();
        if (userProgramOptional.isPresent()) {
            UserProgramFull user = (UserProgramFull) Objects.requireNonNull(userProgramOptional.value);
            LinkedHashMap sessionsByDay = new LinkedHashMap<>();
            // Each liked session scans the days in list order and the first match wins, so a
            // session that falls in overlapping days goes to the one listed earlier.
            for (Object sessionData : user.getLikedSessions()) {
                Session session = ((SessionData) sessionData).getSession();
                Object matchingDay = null;
                for (Object candidate : days) {
                    Day day = (Day) candidate;
                    // A session or day without a start time throws here and errors the stream; a
                    // day without an end throws once a session starts at or after its start.
                    Timestamp timeFrom = Objects.requireNonNull(session.getTimeFrom());
                    Timestamp dayFrom = Objects.requireNonNull(day.getTimeFrom());
                    boolean inDay;
                    // Both bounds are inclusive. For a day from 09:00 to 18:00, a session starting
                    // at 09:00 or 18:00 is in the day, while one starting at 18:01 is not.
                    if (timeFrom.compareTo(dayFrom) >= 0) {
                        Timestamp sessionStart = Objects.requireNonNull(session.getTimeFrom());
                        Timestamp dayTo = Objects.requireNonNull(day.getTimeTo());
                        inDay = sessionStart.compareTo(dayTo) <= 0;
                    } else {
                        inDay = false;
                    }
                    if (inDay) {
                        matchingDay = candidate;
                        break;
                    }
                }
                Day sessionDay = (Day) matchingDay;
                // Sessions with no matching day collect under a null key, which LinkedHashMap
                // accepts; the loop below discards that bucket.
                Object sessions = sessionsByDay.get(sessionDay);
                if (sessions == null) {
                    sessions = new ArrayList<>();
                    sessionsByDay.put(sessionDay, sessions);
                }
                ((List) sessions).add(sessionData);
            }
            ArrayList dayPairs = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) sessionsByDay.entrySet()) {
                Day key = (Day) entry.getKey();
                List value = (List) entry.getValue();
                Pair dayPair;
                if (key != null) {
                    List sortedSessions = CollectionsKt.sortedWith(value, new SessionStartComparator<>());
                    dayPair = new Pair<>(key, sortedSessions);
                } else {
                    dayPair = null;
                }
                if (dayPair != null) {
                    dayPairs.add(dayPair);
                }
            }
            // toMap keeps insertion order, but the TreeMap that follows re-sorts by day start.
            Map dayMap = MapsKt.toMap(dayPairs);
            TreeMap sortedDays = new TreeMap<>(DayStartComparator.INSTANCE);
            sortedDays.putAll(dayMap);
            String name = user.getName();
            // A null user name becomes an empty string.
            return new ProgramData(name != null ? name : "", sortedDays);
        }
        return new ProgramData("", MapsKt.emptyMap());
    }
}
