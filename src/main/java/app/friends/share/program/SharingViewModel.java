/*
 * Holds what the program sharing screen needs: two program repositories, the user repository and
 * the id of the program being shared. It only stores them, and callers read the public fields
 * directly.
 */
package app.friends.share.program;

import app.base.ScreenViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

public final class SharingViewModel extends ScreenViewModel {
    public final ProgramRepository followedProgramsRepository;
    public final ProgramRepository programRepository;
    public final UserRepository userRepository;
    public final String programId;

    public SharingViewModel(ProgramRepository followedProgramsRepository, ProgramRepository programRepository,
            UserRepository userRepository, String programId) {
        super();
        this.followedProgramsRepository = followedProgramsRepository;
        this.programRepository = programRepository;
        this.userRepository = userRepository;
        this.programId = programId;
    }
}
