package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Venue;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import f.m.a.a;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import t.w.c.j;

/**
 * Venue repository reading the venues collection of the chosen language.
 */
public final class VenuesRepositoryImpl extends SearchableRepositoryImpl<Venue> implements VenuesRepository {
    public VenuesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        j.e(firestore, "firestore");
        j.e(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public Single<List<SearchResult>> search(String query) {
        j.e(query, "query");
        return VenuesRepository.DefaultImpls.search(this, query);
    }

    @Override
    public Observable<List<Venue>> dependentCollectionObservable(DocumentReference $this$dependentCollectionObservable) {
        j.e($this$dependentCollectionObservable, "$this$dependentCollectionObservable");
        // Venues are not ordered by the query; sorting is done on the client after mapping.
        CollectionReference collection = $this$dependentCollectionObservable.collection("venues");
        j.d(collection, "collection(VENUES)");
        // Each snapshot is mapped to venues, then sorted by order and name.
        Observable<List<Venue>> map = a.J(collection, VenuesListMapper.INSTANCE).map(VenuesSortMapper.INSTANCE);
        j.d(map, "collection(VENUES)\n     ….order }, { it.name })) }");
        return map;
    }
}
