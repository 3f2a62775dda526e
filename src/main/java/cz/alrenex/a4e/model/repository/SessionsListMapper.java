/*
 * Turns a Firestore query result into a list of Session objects, one per document, in the
 * snapshot's order. Each document is deserialized with toObject and then given the document's id.
 * When fed the sessions query from SessionsRepositoryImpl, the list keeps that query's timeFrom
 * ordering.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionsListMapper extends Lambda<List<? extends Session>> implements Function1<QuerySnapshot, List<? extends Session>> {
    public static final SessionsListMapper INSTANCE = new SessionsListMapper();

    public SessionsListMapper() {
        super(1);
    }

    @Override
    public final List<Session> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // QuerySnapshot is only Iterable, not a Collection, so the size hint falls back to 10 and
        // the list grows as needed.
        ArrayList sessions = new ArrayList(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
        while (iterator.hasNext()) {
            QueryDocumentSnapshot snapshot = iterator.next();
            Session entity = snapshot.toObject(Session.class);
            Intrinsics.checkNotNullExpressionValue(snapshot, "it");
            String id = snapshot.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            // Set after deserialization so each session carries its document id, whatever toObject
            // filled in.
            entity.setId(id);
            Intrinsics.checkNotNullExpressionValue(entity, "it.toObject(T::class.java).apply { id = it.id }");
            sessions.add(entity);
        }
        return sessions;
    }
}
