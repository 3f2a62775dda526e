package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreEntity;
import cz.alrenex.a4e.model.NewsItem;

import f.g.c.w.x_2;
import f.g.c.w.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import s.d.i0.a;

import t.w.c.j;
import t.w.c.l;

/**
 * Maps one news query snapshot to news items, keeping the query's order and copying each document
 * id into its item.
 */
public final class NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 extends l<List<? extends NewsItem>> implements t.w.b.l<y_2, List<? extends NewsItem>> {
    public static final NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 INSTANCE = new NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1();

    @Override
    public final List<NewsItem> invoke(y_2 querySnapshot) {
        j.e(querySnapshot, "querySnapshot");
        ArrayList arrayList = new ArrayList(a.q(querySnapshot, 10));
        Iterator<x_2> it = querySnapshot.iterator();
        while (it.hasNext()) {
            x_2 document = it.next();
            Object entity = document.d(NewsItem.class);
            j.d(document, "it");
            String id = document.c();
            j.d(id, "it.id");
            ((FirestoreEntity) entity).setId(id);
            j.d(entity, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add((FirestoreEntity) entity);
        }
        return arrayList;
    }

    public NewsRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1() {
        super(1);
    }
}
