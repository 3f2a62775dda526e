/*
 * Holds the four data sources the sessions screen needs, each set once in the constructor. The
 * fragment reads sessionsRepository and scheduleRepository to build its input streams.
 * SessionsForDayMapper uses sessionDataProvider and programRepository to load data for the
 * filtered sessions.
 */
package app.schedule.sessions;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;

public final class SessionsViewModel extends ViewModel {
    public final SessionDataProvider sessionDataProvider;
    public final ScheduleRepository scheduleRepository;
    public final SessionsRepository sessionsRepository;
    public final ProgramRepository programRepository;

    public SessionsViewModel(SessionDataProvider sessionDataProvider, ScheduleRepository scheduleRepository,
            SessionsRepository sessionsRepository, ProgramRepository programRepository) {
        super();
        this.sessionDataProvider = sessionDataProvider;
        this.scheduleRepository = scheduleRepository;
        this.sessionsRepository = sessionsRepository;
        this.programRepository = programRepository;
    }
}
