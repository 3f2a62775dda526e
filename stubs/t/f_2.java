// HAND-ON: the kotlin.LazyThreadSafetyMode constants under its R8 name t.f_2 (a holder for `t.f_2.NONE`)
package t;

import kotlin.LazyThreadSafetyMode;

public final class f_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private f_2() {
    }
}
