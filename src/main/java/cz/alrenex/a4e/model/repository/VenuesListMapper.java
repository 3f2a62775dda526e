/*
 * Turns a Firestore query result into a list of Venue objects in snapshot order, deserializing
 * each document with toObject and then setting the entity's id to the document id.
 * VenuesRepositoryImpl feeds it the venues collection and sorts the result afterwards with
 * VenuesSortMapper.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VenuesListMapper extends Lambda<List<? extends Venue>> implements Function1<QuerySnapshot, List<? extends Venue>> {
    public static final VenuesListMapper INSTANCE = new VenuesListMapper();

    public VenuesListMapper() {
        super(1);
    }

    @Override
    public final List<Venue> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // QuerySnapshot is only Iterable, not a Collection, so the size hint falls back to 10 and
        // the list grows as needed.
        ArrayList venues = new ArrayList(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
        while (iterator.hasNext()) {
            QueryDocumentSnapshot snapshot = iterator.next();
            Venue entity = snapshot.toObject(Venue.class);
            Intrinsics.checkNotNullExpressionValue(snapshot, "it");
            String id = snapshot.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            // Set after deserialization so each venue carries its document id.
            entity.setId(id);
            Intrinsics.checkNotNullExpressionValue(entity, "it.toObject(T::class.java).apply { id = it.id }");
            venues.add(entity);
        }
        return venues;
    }
}
