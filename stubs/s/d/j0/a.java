// HAND-ON: the io.reactivex.rxkotlin Observables.combineLatest pair zipper under its R8 name s.d.j0.a
package s.d.j0;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class a<T1, T2> implements BiFunction<T1, T2, Pair<T1, T2>> {
    public static final a a = new a();

    @Override
    public Pair<T1, T2> apply(T1 t1, T2 t2) {
        return new Pair<>(t1, t2);
    }
}
