/*
 * Converts a Firestore QuerySnapshot into Day entities in snapshot order, each tagged with its
 * document id. One stateless INSTANCE is shared as the Kotlin function value.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cz.alrenex.a4e.model.Day;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaysListMapper
        extends Lambda<List<? extends Day>> implements Function1<QuerySnapshot, List<? extends Day>> {
    public static final DaysListMapper INSTANCE = new DaysListMapper();

    public DaysListMapper() {
        super(1);
    }

    @Override
    public final List<Day> invoke(QuerySnapshot querySnapshot) {
        // The capacity is the snapshot size if it is a Collection, otherwise 10; it only presizes
        // the list and never limits it.
        List<Day> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        for (QueryDocumentSnapshot document : querySnapshot) {
            Day entity = document.toObject(Day.class);
            entity.setId(document.getId());
            days.add(entity);
        }
        return days;
    }
}
