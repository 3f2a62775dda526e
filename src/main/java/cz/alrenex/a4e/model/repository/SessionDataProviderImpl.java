/*
 * Turns sessions into display data showing whether the current user liked each session and which
 * followed users liked it. Either a filtered sessions stream or a fixed session list is combined
 * with the user's liked session IDs and with the followed users' programs. Whenever any input
 * emits, every session is mapped again into a SessionItemData. Both public methods emit nothing
 * until each combined stream has emitted once, and they drop a result equal to the previous one.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.SessionItemData;
import cz.alrenex.a4e.model.UserProgram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDataProviderImpl implements SessionDataProvider {
    private final SessionsRepository sessionsRepository;

    public SessionDataProviderImpl(SessionsRepository sessionsRepository) {
        Intrinsics.checkNotNullParameter(sessionsRepository, "sessionsRepository");
        this.sessionsRepository = sessionsRepository;
    }

    /**
     * Collects an avatar from each followed program whose liked IDs include this session, in
     * followed-list order. Example: if programs A and C out of A, B and C liked the session, the
     * result holds two images, A's and then C's; if none did, the list is empty.
     */
    private final List<Image> avatars(Session session, List<UserProgram> myFollowedPrograms) {
        ArrayList<UserProgram> likingPrograms = new ArrayList<>();
        for (UserProgram program : myFollowedPrograms) {
            if (program.getLikedSessionsIds().contains(session.getId())) {
                likingPrograms.add(program);
            }
        }
        ArrayList<Image> avatars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(likingPrograms, 10));
        Iterator<UserProgram> iterator = likingPrograms.iterator();
        while (iterator.hasNext()) {
            avatars.add(new Image(iterator.next().getImage(), null, null, null, 14, null));
        }
        return avatars;
    }

    /**
     * Liked state is a plain membership test of the session ID against the current user's liked
     * list.
     */
    private final boolean isLiked(Session session, List<String> myLikedSessionIds) {
        return myLikedSessionIds.contains(session.getId());
    }

    /**
     * Builds one SessionItemData per session, in input order, from the current snapshots of the
     * two user-side lists; an empty session list gives an empty result.
     */
    private final List<SessionData> mapSessions(List<Session> sessions, List<String> myLikedSessionIds, List<UserProgram> myFollowedPrograms) {
        List<SessionData> sessionsData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator<Session> iterator = sessions.iterator();
        while (iterator.hasNext()) {
            Session session = iterator.next();
            sessionsData.add(new SessionItemData(session, isLiked(session, myLikedSessionIds), avatars(session, myFollowedPrograms)));
        }
        return sessionsData;
    }

    private final Observable<List<UserProgram>> observeFollowedPrograms(ProgramRepository programRepository) {
        return programRepository.observeFollowedUserPrograms();
    }

    private final Observable<List<String>> observeMyProgram(ProgramRepository programRepository) {
        // Reduces each emission of the user's own program to its liked session IDs.
        return programRepository.observeMyProgram().map(LikedSessionsIdsMapper.INSTANCE);
    }

    private final Observable<List<Session>> observeSessions(Function1<? super Session, Boolean> filter) {
        // Filtering runs again on every emission of the full sessions collection, so the predicate
        // also sees updates.
        Observable filteredSessions = this.sessionsRepository.observeCollection().map(new FilteredSessionsMapper(filter));
        Intrinsics.checkNotNullExpressionValue(filteredSessions, "sessionsRepository.obser\u2026s.filter { filter(it) } }");
        return filteredSessions;
    }

    @Override
    public Observable<List<SessionData>> observeSessionData(ProgramRepository programRepository, Function1<? super Session, Boolean> filter) {
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // combineLatest waits until sessions, liked IDs and followed programs have each emitted.
        // After that, it remaps on every later emission of any one of them, using the latest
        // values of the others.
        Observable<List<SessionData>> sessionsData = Observable.combineLatest(observeSessions(filter), observeMyProgram(programRepository), observeFollowedPrograms(programRepository), new Function3() {
            @Override
            public final Object apply(Object filteredSessions, Object myLikedSessionIds, Object myFollowedPrograms) {
                Intrinsics.checkParameterIsNotNull(filteredSessions, "t1");
                Intrinsics.checkParameterIsNotNull(myLikedSessionIds, "t2");
                Intrinsics.checkParameterIsNotNull(myFollowedPrograms, "t3");
                return SessionDataProviderImpl.this.mapSessions((List) filteredSessions, (List) myLikedSessionIds, (List) myFollowedPrograms);
            }
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(sessionsData, "Observables.combineLates\u2026  .distinctUntilChanged()");
        return sessionsData;
    }

    @Override
    public Observable<List<SessionData>> observeSessionData(ProgramRepository programRepository, List<Session> sessions) {
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        // The session list is fixed, so only changes to liked IDs or followed programs trigger a
        // new mapping, and each mapping reuses the same sessions.
        Observable<List<SessionData>> sessionsData = Observable.combineLatest(observeMyProgram(programRepository), observeFollowedPrograms(programRepository), new BiFunction() {
            @Override
            public final Object apply(Object myLikedSessionIds, Object myFollowedPrograms) {
                Intrinsics.checkParameterIsNotNull(myLikedSessionIds, "t1");
                Intrinsics.checkParameterIsNotNull(myFollowedPrograms, "t2");
                return SessionDataProviderImpl.this.mapSessions(sessions, (List) myLikedSessionIds, (List) myFollowedPrograms);
            }
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(sessionsData, "Observables.combineLates\u2026  .distinctUntilChanged()");
        return sessionsData;
    }
}
