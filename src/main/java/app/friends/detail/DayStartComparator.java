/*
 * Orders Day objects by the whole seconds of their start timestamps, ignoring nanoseconds, so that
 * the TreeMap built in SessionsByDayMapper lists days earliest first.
 */
package app.friends.detail;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;

import java.util.Comparator;
import java.util.Objects;

public final class DayStartComparator<T> implements Comparator<T> {
    public static final DayStartComparator INSTANCE = new DayStartComparator<>();

    @Override
    public int compare(T a, T b) {
        Day day = (Day) a;
        Day otherDay = (Day) b;
        // A day without a start time throws NullPointerException.
        Timestamp timeFrom = Objects.requireNonNull(day.getTimeFrom());
        long startSeconds = timeFrom.getSeconds();
        Timestamp otherTimeFrom = Objects.requireNonNull(otherDay.getTimeFrom());
        return (int) (startSeconds - otherTimeFrom.getSeconds());
    }
}
