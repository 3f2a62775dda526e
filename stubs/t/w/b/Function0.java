// HAND-ON: kotlin.jvm.functions.Function0 (invoke named e()) under its half-renamed name t.w.b.Function0
package t.w.b;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    R e();

    @Override
    default R invoke() {
        return e();
    }
}
