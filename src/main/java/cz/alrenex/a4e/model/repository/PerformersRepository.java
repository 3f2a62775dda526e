/*
 * Performer repository combining the collection and search contracts. DefaultImpls forwards search
 * to the shared SearchableRepository default so implementations can delegate to it.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import java.util.List;

import io.reactivex.Single;

public interface PerformersRepository extends CollectionRepository<Performer>, SearchableRepository<Performer> {

    final class DefaultImpls {
        public static Single<List<SearchResult>> search(PerformersRepository repository, String query) {
            return SearchableRepository.DefaultImpls.search(repository, query);
        }
    }
}
