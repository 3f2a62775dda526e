// HAND-ON: Anko's $$Anko$Factories$Sdk25ViewGroup under its R8 name m.a.a.d (a_4 FRAME_LAYOUT, b_3 LINEAR_LAYOUT, c_3 INSTANCE)
package m.a.a;

import android.content.Context;

import org.jetbrains.anko.internals.ViewFactory;

public final class d {
    public static final d c_3 = new d();

    public static final ViewFactory<_FrameLayout> a_4 = ctx -> new _FrameLayout((Context) ctx);
    public static final ViewFactory<_LinearLayout> b_3 = ctx -> new _LinearLayout((Context) ctx);

    private d() {
    }
}
