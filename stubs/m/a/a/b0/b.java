// HAND-ON: Anko design's $$Anko$Factories$DesignViewGroup under its R8 name m.a.a.b0.b (a_4 APP_BAR_LAYOUT, c_3 COLLAPSING_TOOLBAR_LAYOUT, d_4 COORDINATOR_LAYOUT, e_4 TAB_LAYOUT, f_4 INSTANCE)
package m.a.a.b0;

import android.content.Context;

import org.jetbrains.anko.design._TabLayout;
import org.jetbrains.anko.internals.ViewFactory;

public final class b {
    public static final b f_4 = new b();

    public static final ViewFactory<c> a_4 = ctx -> new c((Context) ctx);
    public static final ViewFactory<e_2> c_3 = ctx -> new e_2((Context) ctx);
    public static final ViewFactory<f_2> d_4 = ctx -> new f_2((Context) ctx);
    public static final ViewFactory<_TabLayout> e_4 = ctx -> new _TabLayout((Context) ctx);

    private b() {
    }
}
