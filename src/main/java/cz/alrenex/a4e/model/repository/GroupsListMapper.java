/*
 * Converts a Firestore QuerySnapshot into Group entities in snapshot order, copying each document
 * id into its entity. A single stateless INSTANCE serves as the Kotlin function value.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cz.alrenex.a4e.model.Group;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupsListMapper
        extends Lambda<List<? extends Group>> implements Function1<QuerySnapshot, List<? extends Group>> {
    public static final GroupsListMapper INSTANCE = new GroupsListMapper();

    public GroupsListMapper() {
        super(1);
    }

    @Override
    public final List<Group> invoke(QuerySnapshot querySnapshot) {
        // The capacity is the snapshot size when it is a Collection, else 10; it is only a
        // presizing hint.
        List<Group> groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        for (QueryDocumentSnapshot document : querySnapshot) {
            Group entity = document.toObject(Group.class);
            entity.setId(document.getId());
            groups.add(entity);
        }
        return groups;
    }
}
