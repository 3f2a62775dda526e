/*
 * Turns a Firestore query snapshot of marker documents into a list of FirestoreMarkerData, one per
 * document in snapshot order. Each object is stamped with the id of the document it came from.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreMarkerData;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkersListMapper extends Lambda<List<? extends FirestoreMarkerData>> implements Function1<QuerySnapshot, List<? extends FirestoreMarkerData>> {
    public static final MarkersListMapper INSTANCE = new MarkersListMapper();

    @Override
    public final List<FirestoreMarkerData> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // Presizes the list to the source's size when it is a Collection, and to 10 otherwise.
        // This only sets the initial capacity and does not limit how many documents are added.
        ArrayList markers = new ArrayList(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
        while (iterator.hasNext()) {
            QueryDocumentSnapshot document = iterator.next();
            FirestoreMarkerData entity = document.toObject(FirestoreMarkerData.class);
            Intrinsics.checkNotNullExpressionValue(document, "it");
            String id = document.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            // The id is set after toObject, so it overwrites any id value that was mapped from the
            // document's fields.
            entity.setId(id);
            Intrinsics.checkNotNullExpressionValue(entity, "it.toObject(T::class.java).apply { id = it.id }");
            markers.add(entity);
        }
        return markers;
    }

    public MarkersListMapper() {
        super(1);
    }
}
