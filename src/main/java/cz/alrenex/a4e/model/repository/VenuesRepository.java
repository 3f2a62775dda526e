/*
 * Venue repository contract that combines collection observation with search. DefaultImpls.search
 * lets implementations reuse the shared SearchableRepository search for venues.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public interface VenuesRepository extends CollectionRepository<Venue>, SearchableRepository<Venue> {

    public static final class DefaultImpls {
        public static Single<List<SearchResult>> search(VenuesRepository repository, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            return SearchableRepository.DefaultImpls.search(repository, query);
        }
    }
}
