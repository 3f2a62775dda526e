/*
 * Supplies markers that depend on the chosen language. Given a language document,
 * dependentCollectionObservable watches its pins subcollection and maps each snapshot to
 * FirestoreMarkerData through MarkersListMapper. observeMarkersData takes the inherited
 * collectionObservable(), converts each list to MarkerData, and passes the result through
 * Extensions.subscribeOnIo.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.FirestoreMarkerData;
import cz.alrenex.a4e.model.MarkerData;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import f.m.a.Extensions;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MarkersRepositoryImpl
        extends LanguageDependentRepositoryImpl<FirestoreMarkerData>
        implements MarkersRepository {
    public MarkersRepositoryImpl(
            FirebaseFirestore firestore,
            ChosenLanguageRepository chosenLanguageRepository
    ) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public Observable<List<FirestoreMarkerData>> dependentCollectionObservable(DocumentReference languageDocument) {
        Intrinsics.checkNotNullParameter(languageDocument, "$this$dependentCollectionObservable");
        // Markers live in a subcollection named pins under the language document. The query has no
        // orderBy, so Firestore returns them in document-id order.
        CollectionReference collection = languageDocument.collection("pins");
        Intrinsics.checkNotNullExpressionValue(collection, "collection(CollectionNames.PINS)");
        return Extensions.observeList(collection, MarkersListMapper.INSTANCE);
    }

    @Override
    public Observable<List<MarkerData>> observeMarkersData() {
        // Each emitted list of records becomes a list of MarkerData through MarkerDataMapper,
        // which leaves out records that fail to convert.
        Observable markersData = collectionObservable()
                .map(MarkerDataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(markersData, "collectionObservable()\n \u2026l { it.toMarkerData() } }");
        return Extensions.subscribeOnIo(markersData);
    }
}
