/*
 * Defines a repository whose items can be scored against a text query: implementors supply a
 * stream of their items, and the shared search takes one snapshot of that stream and pairs each
 * item with its score.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Searchable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface SearchableRepository<T extends Searchable> {
    Observable<List<T>> searchableSourceCollection();

    default Single<List<SearchResult>> search(String query) { return DefaultImpls.search(this, query); }

    final class DefaultImpls {
        public static <T extends Searchable> Single<List<SearchResult>> search(SearchableRepository<T> searchableRepository, String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            // firstOrError takes only the first list emitted and ignores later updates; if the
            // source completes without emitting, the Single fails with NoSuchElementException.
            Single results = searchableRepository.searchableSourceCollection().firstOrError().map(new Function() {
                @Override
                public Object apply(Object obj) {
                    return apply((List) obj);
                }

                public final List apply(List collection) {
                    Intrinsics.checkNotNullParameter(collection, "collection");
                    ArrayList searchResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
                    for (Searchable searchable : (List<Searchable>) collection) {
                        // Every item gets a result, in source order; nothing is filtered or sorted
                        // by score here.
                        searchResults.add(new SearchResult(searchable, searchable.calculateSearchScore(query)));
                    }
                    return searchResults;
                }
            });
            Intrinsics.checkNotNullExpressionValue(results, "searchableSourceCollecti\u2026teSearchScore(query)) } }");
            return results;
        }
    }
}
