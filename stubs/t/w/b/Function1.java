// HAND-ON: kotlin.jvm.functions.Function1 under its half-renamed name t.w.b.Function1
package t.w.b;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
