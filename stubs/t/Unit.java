// HAND-ON: the kotlin.Unit.INSTANCE value under its half-renamed name t.Unit.a (a holder for `return Unit.a;`)
package t;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
