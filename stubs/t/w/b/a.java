// HAND-ON: kotlin.jvm.functions.Function0 (invoke named e()) under its R8 name t.w.b.a
package t.w.b;

public interface a<R> extends Function0<R> {
}
