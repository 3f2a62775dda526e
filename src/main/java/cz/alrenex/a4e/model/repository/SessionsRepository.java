/*
 * Declares the sessions store: a searchable, observable session collection that can also raise or
 * lower a session's like count by ID, with search delegating to the shared scoring routine.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public interface SessionsRepository extends CollectionRepository<Session>, SearchableRepository<Session> {
    void decrementLikeCount(String id);

    void incrementLikeCount(String id);

    final class DefaultImpls {
        public static Single<List<SearchResult>> search(SessionsRepository sessionsRepository, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            return SearchableRepository.DefaultImpls.search(sessionsRepository, query);
        }
    }
}
