/*
 * Provides news for the chosen language. dependentCollectionObservable watches the language
 * document's news subcollection, newest first, and maps each snapshot to NewsItem objects through
 * NewsListMapper. search reuses the shared default through NewsRepository.DefaultImpls.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.NewsItem;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Query;
import f.m.a.Extensions;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsRepositoryImpl
        extends SearchableRepositoryImpl<NewsItem>
        implements NewsRepository {
    public NewsRepositoryImpl(
            FirebaseFirestore firestore,
            ChosenLanguageRepository chosenLanguageRepository
    ) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public Observable<List<NewsItem>> dependentCollectionObservable(DocumentReference languageDocument) {
        Intrinsics.checkNotNullParameter(languageDocument, "$this$dependentCollectionObservable");
        // Sorting on time in descending order puts the newest item at index 0. Firestore's orderBy
        // also leaves out any document that lacks a time field.
        Query orderedQuery = languageDocument
                .collection("news")
                .orderBy("time", Query.Direction.DESCENDING);
        Intrinsics.checkNotNullExpressionValue(orderedQuery, "collection(NEWS)\n       \u2026ery.Direction.DESCENDING)");
        return Extensions.observeList(orderedQuery, NewsListMapper.INSTANCE);
    }

    @Override
    public io.reactivex.Single<List<SearchResult>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return NewsRepository.DefaultImpls.search(this, query);
    }
}
