// HAND-ON: kotlin.jvm.internal.Reflection under its R8 name t.w.c.w_2
package t.w.c;

import kotlin.reflect.KClass;

public final class w_2 {
    private w_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
