// HAND-ON: kotlin.collections.CollectionsKt and MapsKt statics under their R8 name t.s.f_2
package t.s;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class f_2 {
    private f_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> A(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <T> List<T> I(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> K(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <K, V> Map<K, V> Q(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <T> boolean d(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> T l(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T m(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T v(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    @SafeVarargs
    public static <T> List<T> w(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
