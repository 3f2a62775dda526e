/*
 * Loads the performers under a given document and adds search over them. Each snapshot of the
 * performers subcollection becomes a list of Performer objects carrying their document ids. The
 * list is then re-sorted by name with a Collator for the device's default locale. Search delegates
 * to the shared default through PerformersRepository.DefaultImpls.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import f.m.a.Extensions;

import cz.alrenex.a4e.model.Performer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class PerformersRepositoryImpl extends SearchableRepositoryImpl<Performer> implements PerformersRepository {

    public PerformersRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
    }

    @Override
    public Observable<List<Performer>> dependentCollectionObservable(DocumentReference reference) {
        // Firestore orders by raw string value. The locale-aware sort below then reorders names
        // the way the locale expects; in Czech, for example, "Č" follows "C" instead of coming
        // after "Z".
        Query query = reference.collection("performers")
                .orderBy("name");
        return Extensions.observeList(query, querySnapshot -> {
                    List<Performer> list = new ArrayList<>();
                    for (QueryDocumentSnapshot snapshot : querySnapshot) {
                        Performer performer = snapshot.toObject(Performer.class);
                        // The id is not a document field, so it is copied from the snapshot.
                        performer.setId(snapshot.getId());
                        list.add(performer);
                    }
                    return list;
                })
                .map(performers -> {
                    // A Collator is fetched on each emission, so a change of default locale takes
                    // effect with the next snapshot.
                    Collator collator = Collator.getInstance(Locale.getDefault());
                    return CollectionsKt.sortedWith(performers,
                            (Performer o1, Performer o2) -> collator.compare(o1.getName(), o2.getName()));
                });
    }

    @Override
    public Single<List<SearchResult>> search(String query) {
        return PerformersRepository.DefaultImpls.search(this, query);
    }
}
