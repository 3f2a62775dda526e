// HAND-ON: Anko support-v4's $$Anko$Factories$SupportV4ViewGroup under its R8 name m.a.a.c0.a.b (b_3 NESTED_SCROLL_VIEW)
package m.a.a.c0.a;

import android.content.Context;

import org.jetbrains.anko.internals.ViewFactory;

public final class b {
    public static final ViewFactory<e_2> b_3 = ctx -> new e_2((Context) ctx);

    private b() {
    }
}
