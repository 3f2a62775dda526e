/*
 * Converts a Firestore QuerySnapshot into Language entities in snapshot order, setting each
 * entity's id from its document. The stateless INSTANCE is reused as the Kotlin function value.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cz.alrenex.a4e.model.Language;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguagesListMapper
        extends Lambda<List<? extends Language>> implements Function1<QuerySnapshot, List<? extends Language>> {
    public static final LanguagesListMapper INSTANCE = new LanguagesListMapper();

    public LanguagesListMapper() {
        super(1);
    }

    @Override
    public final List<Language> invoke(QuerySnapshot querySnapshot) {
        // The capacity is the snapshot size if it is a Collection, otherwise 10; it presizes the
        // list only.
        List<Language> languages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        for (QueryDocumentSnapshot document : querySnapshot) {
            Language entity = document.toObject(Language.class);
            entity.setId(document.getId());
            languages.add(entity);
        }
        return languages;
    }
}
