// HAND-ON: io.reactivex.functions.Function4 (apply named a()) under its R8 name s.d.e0.i
package s.d.e0;

public interface i<T1, T2, T3, T4, R> extends io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4);

    @Override
    default R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        return a(t1, t2, t3, t4);
    }
}
