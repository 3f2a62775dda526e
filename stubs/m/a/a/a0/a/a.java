// HAND-ON: Anko appcompat-v7's $$Anko$Factories$AppcompatV7ViewGroup under its R8 name m.a.a.a0.a.a (a_4 TOOLBAR)
package m.a.a.a0.a;

import android.content.Context;

import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.internals.ViewFactory;

public final class a {
    public static final ViewFactory<_Toolbar> a_4 = ctx -> new _Toolbar((Context) ctx);

    private a() {
    }
}
