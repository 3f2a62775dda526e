/*
 * Combines the collection and search contracts for news items. The nested DefaultImpls exposes the
 * shared search behaviour as a static call that implementers delegate to.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public interface NewsRepository extends
        CollectionRepository<NewsItem>,
        SearchableRepository<NewsItem> {
    final class DefaultImpls {
        /**
         * Forwards the query unchanged to SearchableRepository's default search.
         */
        public static Single<List<SearchResult>> search(NewsRepository newsRepository, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            return SearchableRepository.DefaultImpls.search(newsRepository, query);
        }
    }
}
