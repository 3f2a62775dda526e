// HAND-ON: io.reactivex.functions.Function under its half-renamed name s.d.e0.Function
package s.d.e0;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
