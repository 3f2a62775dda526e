// HAND-ON: kotlin.jvm.functions.Function2 (invoke named y()) under its R8 name t.w.b.p_2
package t.w.b;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R y(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return y(p1, p2);
    }
}
