// HAND-ON: the io.reactivex.rxkotlin Singles.zip triple zipper under its R8 name s.d.j0.c
package s.d.j0;

import io.reactivex.functions.Function3;
import kotlin.Triple;

public final class c<T1, T2, T3> implements Function3<T1, T2, T3, Triple<T1, T2, T3>> {
    public static final c a = new c();

    @Override
    public Triple<T1, T2, T3> apply(T1 t1, T2 t2, T3 t3) {
        return new Triple<>(t1, t2, t3);
    }
}
