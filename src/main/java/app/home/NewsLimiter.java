package app.home;

import java.util.List;

import s.d.e0.o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Limit count of news to display.
 */
public final class NewsLimiter<T, R> implements o {

    /**
     * Keeps at most the first item; an empty list stays empty.
     */
    @Override
    public Object apply(Object o1) {
        List list = (List) o1;
        Intrinsics.checkNotNullParameter(list, "news");
        return CollectionsKt.take(list, 1);
    }

    static public final NewsLimiter INSTANCE = new NewsLimiter();
}
