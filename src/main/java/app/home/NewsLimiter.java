/*
 * Cuts the news list down to its first item before it reaches the home screen.
 */
package app.home;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Limit count of news to display.
 */
public final class NewsLimiter<T, R> implements Function {

    @Override
    public Object apply(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "news");
        // take keeps at most one element: [a, b, c] gives [a], and an empty list stays empty.
        return CollectionsKt.take(list, 1);
    }

    static public final NewsLimiter INSTANCE = new NewsLimiter();
}
