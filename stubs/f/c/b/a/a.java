// HAND-ON: com.android.tools.r8.GeneratedOutlineSupport (R8 outlines) under its R8 name f.c.b.a.a
package f.c.b.a;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class a {
    private a() {
    }

    /** Outline of a Koin definition reading parameter {@code index}: two parameter checks, then params.elementAt(index, cls). */
    public static Object A(Object receiver, String receiverName, DefinitionParameters params, String paramsName, Class<?> cls, int index) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(params, paramsName);
        return params.elementAt(index, Reflection.getOrCreateKotlinClass(cls));
    }

    /** Outline of {@code new StringBuilder().append(text)}. */
    public static StringBuilder t(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
