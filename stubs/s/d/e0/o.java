// HAND-ON: io.reactivex.functions.Function under its R8 name s.d.e0.o
package s.d.e0;

public interface o<T, R> extends io.reactivex.functions.Function<T, R> {
}
