// HAND-ON: io.reactivex.functions.Predicate under its R8 name s.d.e0.p_2
package s.d.e0;

public interface p_2<T> extends io.reactivex.functions.Predicate<T> {
}
