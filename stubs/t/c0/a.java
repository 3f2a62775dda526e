// HAND-ON: kotlin.text.StringsKt (startsWith$default) under its R8 name t.c0.a
package t.c0;

import kotlin.text.StringsKt;

public final class a {
    private a() {
    }

    public static boolean d(String value, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(value, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
