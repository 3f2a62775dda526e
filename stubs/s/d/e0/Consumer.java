// HAND-ON: io.reactivex.functions.Consumer under its half-renamed name s.d.e0.Consumer
package s.d.e0;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
