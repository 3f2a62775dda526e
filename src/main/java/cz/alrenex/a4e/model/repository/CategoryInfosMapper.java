/*
 * Flattens a list of info categories into one list of their infos, in category order and then in
 * each category's own order; one shared instance serves as an RxJava map function.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryInfosMapper<T, R> implements Function {
    public static final CategoryInfosMapper INSTANCE = new CategoryInfosMapper();

    @Override
    public Object apply(Object obj) {
        return apply((List) obj);
    }

    public final List<Info> apply(List<InfoCategory> categories) {
        Intrinsics.checkNotNullParameter(categories, "collection");
        // Presized to the number of categories, since each category adds exactly one inner list
        // before flattening.
        Collection infoLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (InfoCategory infoCategory : categories) {
            infoLists.add(infoCategory.getInfos());
        }
        return CollectionsKt.flatten(infoLists);
    }
}
