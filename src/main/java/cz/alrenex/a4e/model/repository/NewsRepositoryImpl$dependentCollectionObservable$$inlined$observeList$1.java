package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreEntity;
import cz.alrenex.a4e.model.NewsItem;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import s.d.i0.a;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one news query snapshot to news items, keeping the query's order and copying each document
 * id into its item.
 */
public final class NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 extends Lambda<List<? extends NewsItem>> implements Function1<QuerySnapshot, List<? extends NewsItem>> {
    public static final NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 INSTANCE = new NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1();

    @Override
    public final List<NewsItem> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        ArrayList arrayList = new ArrayList(a.q(querySnapshot, 10));
        Iterator<QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (it.hasNext()) {
            QueryDocumentSnapshot document = it.next();
            Object entity = document.toObject(NewsItem.class);
            Intrinsics.checkNotNullExpressionValue(document, "it");
            String id = document.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            ((FirestoreEntity) entity).setId(id);
            Intrinsics.checkNotNullExpressionValue(entity, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add((FirestoreEntity) entity);
        }
        return arrayList;
    }

    public NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1() {
        super(1);
    }
}
