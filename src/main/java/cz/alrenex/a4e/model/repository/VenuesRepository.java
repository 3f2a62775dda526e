package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import java.util.List;

import io.reactivex.Single;

import t.w.c.j;

/**
 * Venue collection that can also be searched.
 */
public interface VenuesRepository extends CollectionRepository<Venue>, SearchableRepository<Venue> {

    public static final class DefaultImpls {
        /**
         * Delegates to the shared searchable-repository search.
         */
        public static Single<List<SearchResult>> search(VenuesRepository repository, String query) {
            j.e(query, "query");
            return SearchableRepository.DefaultImpls.search(repository, query);
        }
    }
}
