/*
 * Value pairing the days list with the current day, delivered as one emission to the tab consumer;
 * equals, hashCode and toString cover both fields and accept nulls.
 */
package timeline;

import cz.alrenex.a4e.model.Day;

import java.util.List;
import java.util.Objects;

public final class DaysData {

  public final List<Day> days;
  public final Day currentDay;

  public DaysData(List<Day> days, Day currentDay) {
    this.days = days;
    this.currentDay = currentDay;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DaysData) {
        DaysData data = (DaysData) other;
        // Lists compare element by element, so equal days in the same order make equal values.
        if (Objects.equals(this.days, data.days) && Objects.equals(this.currentDay, data.currentDay)) {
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
    List<Day> days = this.days;
    int currentDayHash = 0;
    // Hash is 31 * hash(days) + hash(currentDay), with nulls counting as 0; for example, hashes 2
    // and 5 give 67.
    int result = (days != null ? days.hashCode() : 0) * 31;
    Day currentDay = this.currentDay;
    if (currentDay != null) {
      currentDayHash = currentDay.hashCode();
    }

    return result + currentDayHash;
  }

  @Override
  public String toString() {
    return new StringBuilder("DaysData(days=").append(this.days).append(", currentDay=").append(this.currentDay).append(")").toString();
  }
}
