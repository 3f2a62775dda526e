/*
 * Holds the four data sources the timeline screen reads: session data, schedule, program and
 * venues. Each is set once in the constructor and exposed as a public final field. Unlike
 * SessionsViewModel, it extends ScreenViewModel rather than ViewModel directly.
 */
package app.schedule.timeline;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import app.base.ScreenViewModel;

public final class TimelineViewModel extends ScreenViewModel {
    public final SessionDataProvider sessionDataProvider;
    public final ScheduleRepository scheduleRepository;
    public final ProgramRepository programRepository;
    public final VenuesRepository venuesRepository;

    public TimelineViewModel(SessionDataProvider sessionDataProvider, ScheduleRepository scheduleRepository,
            ProgramRepository programRepository, VenuesRepository venuesRepository) {
        super();
        this.sessionDataProvider = sessionDataProvider;
        this.scheduleRepository = scheduleRepository;
        this.programRepository = programRepository;
        this.venuesRepository = venuesRepository;
    }
}
