// HAND-ON: kotlin.jvm.internal.Lambda under its R8 name t.w.c.l (keeps the arity; no Function supertype, so raw subclasses may implement parameterized function types)
package t.w.c;

import java.io.Serializable;

public abstract class l<R> implements Serializable {
    private final int arity;

    public l(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
