// HAND-ON: Anko design's $$Anko$Factories$DesignView under its R8 name m.a.a.b0.a (a_4 FLOATING_ACTION_BUTTON, b_3 INSTANCE)
package m.a.a.b0;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.anko.internals.ViewFactory;

public final class a {
    public static final a b_3 = new a();

    public static final ViewFactory<FloatingActionButton> a_4 = ctx -> new FloatingActionButton((Context) ctx);

    private a() {
    }
}
