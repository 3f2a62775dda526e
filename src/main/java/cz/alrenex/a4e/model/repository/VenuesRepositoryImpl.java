/*
 * Firestore-backed venue repository. For a given language document it observes that document's
 * venues collection, maps each snapshot to Venue objects and re-sorts every emitted list by order,
 * then name. Search is routed through VenuesRepository.DefaultImpls. The firestore instance and
 * chosen-language repository are handed to SearchableRepositoryImpl.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Venue;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import f.m.a.Extensions;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class VenuesRepositoryImpl extends SearchableRepositoryImpl<Venue> implements VenuesRepository {
    public VenuesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public Single<List<SearchResult>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return VenuesRepository.DefaultImpls.search(this, query);
    }

    @Override
    public Observable<List<Venue>> dependentCollectionObservable(DocumentReference languageDocument) {
        Intrinsics.checkNotNullParameter(languageDocument, "$this$dependentCollectionObservable");
        CollectionReference collection = languageDocument.collection("venues");
        Intrinsics.checkNotNullExpressionValue(collection, "collection(VENUES)");
        // No Firestore orderBy is used here. Ordering happens on the device for each emission, so
        // every change to the collection re-sorts the full list.
        Observable<List<Venue>> sortedVenues = Extensions.observeList(collection, VenuesListMapper.INSTANCE).map(VenuesSortMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(sortedVenues, "collection(VENUES)\n     ….order }, { it.name })) }");
        return sortedVenues;
    }
}
