// HAND-ON: io.reactivex.functions.Consumer under its R8 name s.d.e0.g
package s.d.e0;

public interface g<T> extends io.reactivex.functions.Consumer<T> {
}
