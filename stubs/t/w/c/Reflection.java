// HAND-ON: kotlin.jvm.internal.Reflection under its half-renamed name t.w.c.Reflection
package t.w.c;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
