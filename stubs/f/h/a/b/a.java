// HAND-ON: rxbinding's AnyToUnit mapping (every value to kotlin.Unit) under its R8 name f.h.a.b.a (field i)
package f.h.a.b;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class a {
    public static final Function<Object, Unit> i = value -> Unit.INSTANCE;

    private a() {
    }
}
