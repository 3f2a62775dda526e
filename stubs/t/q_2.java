// HAND-ON: the kotlin.Unit.INSTANCE value under its R8 name t.q_2.a (a holder for `return q_2.a;`; type uses of t.q_2 are mended to kotlin.Unit)
package t;

public final class q_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private q_2() {
    }
}
