// HAND-ON: io.reactivex.functions.BiFunction under its R8 name s.d.e0.c
package s.d.e0;

public interface c<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
