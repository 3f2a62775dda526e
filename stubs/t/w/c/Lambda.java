// HAND-ON: kotlin.jvm.internal.Lambda under its half-renamed name t.w.c.Lambda
package t.w.c;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
