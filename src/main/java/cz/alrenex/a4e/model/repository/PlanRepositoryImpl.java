/*
 * Supplies plan images through the collection stream of LanguageDependentRepositoryImpl. The
 * overridden dependentCollectionObservable reads the imageMaps subcollection of the document it is
 * given. It maps each snapshot to PlanImage objects carrying their document ids, in the order
 * Firestore returns them. fetchPlanImages simply exposes the inherited collectionObservable.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import f.m.a.Extensions;

import cz.alrenex.a4e.model.PlanImage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public final class PlanRepositoryImpl extends LanguageDependentRepositoryImpl<PlanImage> implements PlanRepository {

    public PlanRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
    }

    @Override
    public Observable<List<PlanImage>> dependentCollectionObservable(DocumentReference reference) {
        CollectionReference collection = reference.collection("imageMaps");
        return Extensions.observeList(collection, querySnapshot -> {
            List<PlanImage> list = new ArrayList<>();
            for (QueryDocumentSnapshot snapshot : querySnapshot) {
                PlanImage planImage = snapshot.toObject(PlanImage.class);
                // The id is taken from the snapshot because it is not among the mapped fields.
                planImage.setId(snapshot.getId());
                list.add(planImage);
            }
            return list;
        });
    }

    @Override
    public Observable<List<PlanImage>> fetchPlanImages() {
        return collectionObservable();
    }
}
