/*
 * Contract for the schedule's list of days and the selected day, chosen by index or by the current
 * time.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Day;

import java.util.List;

import io.reactivex.Observable;

public interface ScheduleRepository {

    void selectCurrentDay();

    void selectDay(int index);

    Observable<List<Day>> observeDays();

    Observable<Day> observeCurrentDay();
}
