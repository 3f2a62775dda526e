// HAND-ON: Anko support-v4's view factory under its R8 name m.a.a.c0.a.a (a_4 SWIPE_REFRESH_LAYOUT)
package m.a.a.c0.a;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.anko.internals.ViewFactory;

public final class a {
    public static final ViewFactory<SwipeRefreshLayout> a_4 = ctx -> new SwipeRefreshLayout((Context) ctx);

    private a() {
    }
}
