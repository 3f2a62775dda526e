/*
 * Builds a live detail view of the one session picked by the ID given at construction. The
 * sessions stream is narrowed to emissions that contain that session. Each such emission is split
 * into the session and its direct children, and both are turned into user-specific session data
 * through the session data provider. That stream is then joined with the performers stream,
 * keeping only the performers linked to the session, to produce SessionDetailData. After every
 * source has emitted once, any change in sessions, likes, followed programs or performers yields a
 * new emission.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.rxkotlin.Observables;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDetailRepositoryImpl implements SessionDetailRepository {

    private final ProgramRepository programRepository;
    private final SessionDataProvider sessionDataProvider;
    private final PerformersRepository performersRepository;
    private final SessionsRepository sessionsRepository;
    /**
     * ID of the one session this instance observes; it selects the session itself, its children by
     * parent ID, and its performers.
     */
    private final String sessionId;

    public SessionDetailRepositoryImpl(SessionsRepository sessionsRepository, SessionDataProvider sessionDataProvider, ProgramRepository programRepository, PerformersRepository performersRepository, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionsRepository, "sessionsRepository");
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(performersRepository, "performersRepository");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionsRepository = sessionsRepository;
        this.sessionDataProvider = sessionDataProvider;
        this.programRepository = programRepository;
        this.performersRepository = performersRepository;
        this.sessionId = sessionId;
    }


    @Override
    public Observable<SessionDetailData> observe() {
        // Drops any sessions list that lacks the observed session, so nothing is emitted until the
        // session exists; a later removal stops session-list updates rather than failing the
        // stream.
        Observable sessionDataPairs = this.sessionsRepository.observeCollection().filter(new Predicate() {
            @Override
            public boolean test(Object obj) {
                return test((List) obj);
            }

            public final boolean test(List<Session> sessions) {
                Intrinsics.checkNotNullParameter(sessions, "sessions");
                Iterator iterator = sessions.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // A null iterator marks "not found"; an early break leaves it non-null,
                        // which the return turns into true.
                        iterator = null;
                        break;
                    } else if (Intrinsics.areEqual(((Session) iterator.next()).getId(), SessionDetailRepositoryImpl.this.sessionId)) {
                        break;
                    }
                }
                return iterator != null;
            }
        }).map(new Function() {
            @Override
            public Object apply(Object obj) {
                return apply((List) obj);
            }

            public final Pair<Session, List<Session>> apply(List<Session> sessions) {
                Session session;
                Intrinsics.checkNotNullParameter(sessions, "sessions");
                // Linear search for the session; the filter above guarantees a match, so the
                // exception at the end is not reached in this chain.
                Iterator<Session> iterator = sessions.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        session = null;
                        break;
                    }
                    session = iterator.next();
                    if (Intrinsics.areEqual(session.getId(), SessionDetailRepositoryImpl.this.sessionId)) {
                        break;
                    }
                }
                if (session != null) {
                    // Sessions whose parent is the observed session
                    List<Session> children = new ArrayList<>();
                    for (Session child : sessions) {
                        if (Intrinsics.areEqual(child.getParentId(), SessionDetailRepositoryImpl.this.sessionId)) {
                            children.add(child);
                        }
                    }
                    // Example: given sessions S (matching ID), C1 and C2 with parent S, and X with
                    // another parent, the pair is S with [C1, C2]; children keep list order, and
                    // only direct children are included.
                    return new Pair<>(session, children);
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }).switchMap(new Function() {
            @Override
            public Object apply(Object obj) {
                return apply((Pair) obj);
            }

            public final ObservableSource<? extends Pair<SessionData, List<SessionData>>> apply(Pair<Session, ? extends List<Session>> sessionPair) {
                Intrinsics.checkNotNullParameter(sessionPair, "sessionPair");
                Session session = sessionPair.getFirst();
                List<Session> children = sessionPair.getSecond();
                // The session is wrapped in a one-element list so the provider can be reused, then
                // unwrapped; the list is never empty, so taking the first element succeeds.
                Observable sessionData = SessionDetailRepositoryImpl.this.sessionDataProvider.observeSessionData(SessionDetailRepositoryImpl.this.programRepository, CollectionsKt.listOf(session)).map(FirstSessionDataMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(sessionData, "sessionDataProvider.obse\u2026sion)).map { it.first() }");
                // An empty children list still emits an empty data list, so it never holds back
                // the combination below.
                Observable childrenData = SessionDetailRepositoryImpl.this.sessionDataProvider.observeSessionData(SessionDetailRepositoryImpl.this.programRepository, children);
                // Pairs the latest session data with the latest children data, emitting once both
                // have emitted.
                return Observables.INSTANCE.combineLatest(sessionData, childrenData);
            }
        });
        Intrinsics.checkNotNullExpressionValue(sessionDataPairs, "sessionsRepository.obser\u2026          )\n            }");
        // Combines each session/children data pair with the latest full performers list, so a
        // change on either side rebuilds the detail.
        Observable combined = Observable.combineLatest(sessionDataPairs, this.performersRepository.observeCollection(), new BiFunction() {
            @Override
            public final Object apply(Object sessionDataPair, Object allPerformers) {
                Intrinsics.checkParameterIsNotNull(sessionDataPair, "t1");
                Intrinsics.checkParameterIsNotNull(allPerformers, "t2");
                Iterable performers = (List) allPerformers;
                Pair sessionPair = (Pair) sessionDataPair;
                SessionData sessionData = (SessionData) sessionPair.getFirst();
                ArrayList sessionPerformers = new ArrayList<>();
                for (Object performer : performers) {
                    List sessionIds = ((Performer) performer).getSessionIds();
                    // A performer with no session IDs counts as linked to no session.
                    if (sessionIds == null) {
                        sessionIds = CollectionsKt.emptyList();
                    }
                    if (sessionIds.contains(SessionDetailRepositoryImpl.this.sessionId)) {
                        sessionPerformers.add(performer);
                    }
                }
                List children = (List) sessionPair.getSecond();
                // Liked state and friend avatars come from the session's own data; performers keep
                // the order of the performers collection.
                return new SessionDetailData(sessionData.getSession(), sessionData.isLiked(), sessionData.getFriendAvatars(), sessionPerformers, children);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combined;
    }
}
