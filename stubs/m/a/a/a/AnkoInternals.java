// HAND-ON: Anko's AnkoInternals under its half-renamed name m.a.a.a.AnkoInternals with R8 member names (a addView, b getContext, d wrapContextIfNeeded)
package m.a.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void a(ViewManager manager, View view) {
        org.jetbrains.anko.internals.AnkoInternals.addView(manager, view);
    }

    public static Context b(ViewManager manager) {
        return org.jetbrains.anko.internals.AnkoInternals.getContext(manager);
    }

    public static Context d(Context ctx, int theme) {
        return org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(ctx, theme);
    }
}
