/*
 * Value holding a flag, the current day and a map from each venue to its sessions, with equals,
 * hashCode and toString over all three fields; nulls are allowed for the object fields.
 */
package timeline;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TimelineData {

  public final boolean isCurrentTimeInEventDays;
  public final Day currentDay;
  public final Map<Venue, List<SessionData>> venuesWithSessions;

  public TimelineData(
      boolean isCurrentTimeInEventDays,
      Day currentDay,
      Map<Venue, ? extends List<? extends SessionData>> venuesWithSessions) {

    this.isCurrentTimeInEventDays = isCurrentTimeInEventDays;
    this.currentDay = currentDay;
    // The cast only changes the generic type; the same map object is stored, so later changes to
    // it show through this value.
    this.venuesWithSessions = (Map<Venue, List<SessionData>>) (Map) venuesWithSessions;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TimelineData) {
        TimelineData data = (TimelineData) other;
        // Maps compare by entries, so different map objects with equal contents count as equal.
        if (this.isCurrentTimeInEventDays == data.isCurrentTimeInEventDays
            && Objects.equals(this.currentDay, data.currentDay)
            && Objects.equals(this.venuesWithSessions, data.venuesWithSessions)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Hash is ((flag ? 1 : 0) * 31 + hash(currentDay)) * 31 + hash(map), with nulls counting as 0;
    // for example, true, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
    int result = (this.isCurrentTimeInEventDays ? 1 : 0) * 31;

    int currentDayHash;
    Day currentDay = this.currentDay;
    if (currentDay != null) {
      currentDayHash = currentDay.hashCode();
    } else {
      currentDayHash = 0;
    }

    result = (result + currentDayHash) * 31;

    int venuesHash;
    Map<Venue, List<SessionData>> venuesWithSessions = this.venuesWithSessions;
    if (venuesWithSessions != null) {
      venuesHash = venuesWithSessions.hashCode();
    } else {
      venuesHash = 0;
    }

    return result + venuesHash;
  }

  @Override
  public String toString() {
    return new StringBuilder("TimelineData(currentTimeInEventDays=")
        .append(this.isCurrentTimeInEventDays)
        .append(", currentDay=")
        .append(this.currentDay)
        .append(", venuesWithSessions=")
        .append(this.venuesWithSessions)
        .append(")")
        .toString();
  }
}
