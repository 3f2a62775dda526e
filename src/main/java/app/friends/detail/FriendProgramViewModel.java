/*
 * Holds the repositories and the program id for the friend program screen, with no logic of its
 * own. The fragment reads followedProgramsRepository and daysRepository to build its stream.
 * SessionActionHandler uses programRepository to like or unlike sessions.
 */
package app.friends.detail;

import app.base.ScreenViewModel;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

public final class FriendProgramViewModel extends ScreenViewModel {
    public final ProgramRepository programRepository;
    public final ProgramRepository followedProgramsRepository;
    public final DaysRepository daysRepository;
    public final String programId;

    public FriendProgramViewModel(ProgramRepository programRepository, ProgramRepository followedProgramsRepository,
            DaysRepository daysRepository, String programId) {
        super();
        this.programRepository = programRepository;
        this.followedProgramsRepository = followedProgramsRepository;
        this.daysRepository = daysRepository;
        this.programId = programId;
    }
}
