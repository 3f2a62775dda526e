/*
 * Turns a Firestore query snapshot of news documents into a list of NewsItem objects, one per
 * document, keeping the order the query produced. Each object is stamped with the id of the
 * document it came from, which NewsDetailRepositoryImpl later matches against.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsListMapper extends Lambda<List<? extends NewsItem>> implements Function1<QuerySnapshot, List<? extends NewsItem>> {
    public static final NewsListMapper INSTANCE = new NewsListMapper();

    @Override
    public final List<NewsItem> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // Presizes the list to the source's size when it is a Collection, and to 10 otherwise.
        // This is capacity only, not a limit.
        ArrayList newsItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<QueryDocumentSnapshot> iterator = querySnapshot.iterator();
        while (iterator.hasNext()) {
            QueryDocumentSnapshot document = iterator.next();
            NewsItem entity = document.toObject(NewsItem.class);
            Intrinsics.checkNotNullExpressionValue(document, "it");
            String id = document.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            // Setting the id after toObject overwrites any id value mapped from the document's
            // fields.
            entity.setId(id);
            Intrinsics.checkNotNullExpressionValue(entity, "it.toObject(T::class.java).apply { id = it.id }");
            newsItems.add(entity);
        }
        return newsItems;
    }

    public NewsListMapper() {
        super(1);
    }
}
