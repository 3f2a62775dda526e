/*
 * Contract for the user's program and other users' programs. It streams the own program, in plain
 * and full form, the followed programs, and any single user's program wrapped in Optional. It also
 * starts and stops following, shares the program and returns a link, toggles sharing, and likes or
 * unlikes sessions.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.UserProgramFull;

import app.ui.decoration.Optional;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ProgramRepository {

    Observable<UserProgram> observeMyProgram();

    Observable<UserProgramFull> observeMyProgramFull();

    Observable<List<UserProgram>> observeFollowedUserPrograms();

    Completable startFollowing(String id);

    Completable stopFollowing(String id);

    Single<String> shareProgramAndObtainLink();

    Observable<Optional<UserProgramFull>> observeUserProgram(String id);

    void setUserProgramSharingEnabled(boolean enabled);

    void likeOrUnlikeSession(SessionData sessionData);
}
