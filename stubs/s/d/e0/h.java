// HAND-ON: io.reactivex.functions.Function3 under its R8 name s.d.e0.h
package s.d.e0;

public interface h<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
}
