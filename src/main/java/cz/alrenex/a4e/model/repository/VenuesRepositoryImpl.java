package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Venue;

import f.g.c.w.b;
import f.g.c.w.f_2;
import f.m.a.a;

import java.util.List;

import s.d.n;
import s.d.w_2;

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
    public w_2<List<SearchResult>> search(String query) {
        j.e(query, "query");
        return VenuesRepository.DefaultImpls.search(this, query);
    }

    @Override
    public n<List<Venue>> dependentCollectionObservable(f_2 $this$dependentCollectionObservable) {
        j.e($this$dependentCollectionObservable, "$this$dependentCollectionObservable");
        // Venues are not ordered by the query; sorting is done on the client after mapping.
        b collection = $this$dependentCollectionObservable.c("venues");
        j.d(collection, "collection(VENUES)");
        // Each snapshot is mapped to venues, then sorted by order and name.
        n<List<Venue>> map = a.J(collection, VenuesListMapper.INSTANCE).map(VenuesSortMapper.INSTANCE);
        j.d(map, "collection(VENUES)\n     ….order }, { it.name })) }");
        return map;
    }
}
