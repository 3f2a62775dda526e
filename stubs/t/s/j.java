// HAND-ON: kotlin.collections.EmptyList under its R8 name t.s.j (i_3 = its INSTANCE, read only statically)
package t.s;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class j {
    public static final List i_3 = CollectionsKt.emptyList();

    private j() {
    }
}
