// HAND-ON: io.reactivex.functions.Action under its half-renamed name s.d.e0.Action
package s.d.e0;

public interface Action extends io.reactivex.functions.Action {
}
