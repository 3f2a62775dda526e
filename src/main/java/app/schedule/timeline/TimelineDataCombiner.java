/*
 * Combines four inputs into one TimelineData: the event days, the selected day, the venues and the
 * session data. It keeps the same sessions as SessionsForDayMapper and groups them by venue in
 * venue order, dropping venues that end up empty. It also flags whether the current time falls
 * within any event day.
 */
package app.schedule.timeline;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import timeline.TimelineData;

import app.ui.UiDimens;
import f.m.a.Extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.Function4;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class TimelineDataCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Iterable sessionData = (List) t4;
        Iterable venues = (List) t3;
        Day day = (Day) t2;
        List days = (List) t1;

        ArrayList visibleSessions = new ArrayList<>();
        for (Object item : sessionData) {
            Session session = ((SessionData) item).getSession();
            boolean include = false;
            // Only top-level sessions of the selected day without any hidden tag
            if (!session.getHasParent() && Extensions.contains(day, session)) {
                List tags = session.getTags();
                if (tags == null) {
                    tags = CollectionsKt.emptyList();
                }
                boolean hasHiddenTag = false;
                for (Object tag : tags) {
                    if (UiDimens.hiddenTags.contains((String) tag)) {
                        hasHiddenTag = true;
                        break;
                    }
                }
                if (!hasHiddenTag) {
                    include = true;
                }
            }
            if (include) {
                visibleSessions.add(item);
            }
        }

        // The initial capacity is the venue count when venues is a Collection, otherwise 10.
        ArrayList venuePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(venues, 10));
        for (Venue venue : (Iterable<Venue>) venues) {
            ArrayList venueSessions = new ArrayList<>();
            for (Object item : visibleSessions) {
                // Objects.equals also pairs a session with a null venue id to a venue with a null
                // id. Sessions whose venue id matches no venue appear in no group.
                if (Objects.equals(((SessionData) item).getSession().getVenueId(), venue.getId())) {
                    venueSessions.add(item);
                }
            }
            venuePairs.add(new kotlin.Pair(venue, venueSessions));
        }

        ArrayList nonEmptyVenues = new ArrayList<>();
        for (Object item : venuePairs) {
            if (!((Collection) ((kotlin.Pair) item).getSecond()).isEmpty()) {
                nonEmptyVenues.add(item);
            }
        }
        // toMap keeps the pair order, so iteration follows the venue list; if a venue appears
        // twice, the later pair's sessions replace the earlier.
        Map sessionsByVenue = MapsKt.toMap(nonEmptyVenues);

        // current time in minutes, compared against each event day's range
        long nowMinutes = System.currentTimeMillis() / 60000;
        boolean isCurrentTimeInEventDays = false;
        for (Object item : days) {
            Day eventDay = (Day) item;
            Timestamp timeFrom = eventDay.getTimeFrom();
            long fromMinutes = Extensions.toEpochMinutes(timeFrom);
            Timestamp timeTo = eventDay.getTimeTo();
            long toMinutes = Extensions.toEpochMinutes(timeTo);
            // Both ends are inclusive: with now at minute 1000, a day running from 900 to 1000
            // counts. The loop stops at the first match, and an empty days list leaves the flag
            // false.
            if (fromMinutes <= nowMinutes && toMinutes >= nowMinutes) {
                isCurrentTimeInEventDays = true;
                break;
            }
        }
        return (R) new TimelineData(isCurrentTimeInEventDays, day, sessionsByVenue);
    }
}
