/*
 * Base for language-dependent Firestore repositories whose items can be searched: the searchable
 * source is the repository's own observed collection, and search runs the shared
 * snapshot-and-score routine over it.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Searchable;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchableRepositoryImpl<T extends Searchable> extends LanguageDependentRepositoryImpl<T> implements SearchableRepository<T> {
    public SearchableRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public Observable<List<T>> searchableSourceCollection() {
        // Search reads only the first list this stream emits.
        return observeCollection();
    }

    @Override
    public Single<List<SearchResult>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Delegates to the one shared routine, so every subclass scores items the same way.
        return SearchableRepository.DefaultImpls.search(this, query);
    }
}
