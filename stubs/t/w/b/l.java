// HAND-ON: kotlin.jvm.functions.Function1 under its R8 name t.w.b.l
package t.w.b;

public interface l<P1, R> extends Function1<P1, R> {
}
