/*
 * Builds the detail stream for the one performer whose id is given at construction. It joins two
 * sources with combineLatest: the performer collection, and session data picked by a predicate.
 * Each new emission of either source produces a new PerformerDetailData.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import io.reactivex.Observable;

public final class PerformerDetailRepositoryImpl implements PerformerDetailRepository {
    private final SessionDataProvider sessionDataProvider;
    private final PerformersRepository performersRepository;
    private final ProgramRepository programRepository;
    private final String performerId;

    public PerformerDetailRepositoryImpl(SessionDataProvider sessionDataProvider,
            PerformersRepository performersRepository, ProgramRepository programRepository, String performerId) {
        this.sessionDataProvider = sessionDataProvider;
        this.performersRepository = performersRepository;
        this.programRepository = programRepository;
        this.performerId = performerId;
    }

    @Override
    public Observable<PerformerDetailData> observe() {
        Observable<List<Performer>> performersObservable = performersRepository.observeCollection()
                .filter(performers -> {
                    for (Performer performer : performers) {
                        if (Objects.equals(performer.getId(), performerId)) {
                            return true;
                        }
                    }
                    return false;
                });

        // Keeps sessions that list this performer and have no subsessions. A null performer list
        // is treated as empty, so such a session never matches. A null or empty subsession
        // collection counts as none.
        return Observable.combineLatest(performersObservable, sessionDataProvider.observeSessionData(programRepository, session -> {
            List<String> performerIds = session.getPerformerIds();
            List<String> ids = performerIds == null ? Collections.<String>emptyList() : performerIds;
            Collection<?> subsessionIds = session.getSubsessionIds();
            return ids.contains(performerId) && (subsessionIds == null || subsessionIds.isEmpty());
        }), (performers, sessionsData) -> {
            for (Performer performer : performers) {
                if (Objects.equals(performer.getId(), performerId)) {
                    return new PerformerDetailData(performer, sessionsData);
                }
            }
            // Not reached for lists that passed the filter above.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        });
    }
}
