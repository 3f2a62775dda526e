// HAND-ON: kotlin.jvm.functions.Function1 under its R8 name t.w.b.l (left for f.m.a's ViewExtensions.kt, which implements it)
package t.w.b;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
