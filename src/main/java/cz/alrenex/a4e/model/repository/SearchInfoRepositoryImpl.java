/*
 * Makes every info in every info category searchable: the source collection is the category stream
 * flattened into one info list, and searching reuses the shared default routine.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class SearchInfoRepositoryImpl implements SearchInfoRepository {

    private final InfoCategoriesRepository infoCategoriesRepository;

    public SearchInfoRepositoryImpl(InfoCategoriesRepository infoCategoriesRepository) {
        Intrinsics.checkNotNullParameter(infoCategoriesRepository, "infoCategoriesRepository");
        this.infoCategoriesRepository = infoCategoriesRepository;
    }

    @Override
    public Single<List<SearchResult>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Scores each info against the query, using only the first flattened list that the
        // category stream emits.
        return SearchInfoRepository.DefaultImpls.search(this, query);
    }

    @Override
    public Observable<List<Info>> searchableSourceCollection() {
        // Each new category-list emission is flattened again, so the result follows category
        // changes.
        Observable infos = this.infoCategoriesRepository.observeCollection().map(CategoryInfosMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(infos, "infoCategoriesRepository\u2026 { it.infos }.flatten() }");
        return infos;
    }
}
