/*
 * Orders SessionData by the whole seconds of each session's start timestamp, and
 * SessionsByDayMapper sorts each day's sessions with it. A missing start time throws
 * NullPointerException.
 */
package app.friends.detail;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.SessionData;

import java.util.Comparator;
import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;

public final class SessionStartComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        Timestamp timeFrom = Objects.requireNonNull(((SessionData) a).getSession().getTimeFrom());
        Long startSeconds = timeFrom.getSeconds();
        Timestamp otherTimeFrom = Objects.requireNonNull(((SessionData) b).getSession().getTimeFrom());
        // Equal seconds compare as 0, so sortedWith keeps such sessions in their liked order.
        return ComparisonsKt.compareValues(startSeconds, otherTimeFrom.getSeconds());
    }
}
