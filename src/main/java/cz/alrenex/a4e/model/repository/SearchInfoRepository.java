package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;

import java.util.List;

import io.reactivex.Single;

/**
 * Search over info entries, using the shared default search.
 */
public interface SearchInfoRepository extends SearchableRepository<Info> {

    final class DefaultImpls {
        public static Single<List<SearchResult>> search(SearchInfoRepository repository, String query) {
            return SearchableRepository.DefaultImpls.search(repository, query);
        }
    }
}
