// HAND-ON: Anko's AnkoInternals under its R8 name m.a.a.a.a (addView a, getContext b, initiateView c, wrapContextIfNeeded d)
package m.a.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import org.jetbrains.anko.internals.AnkoInternals;

public final class a {
    private a() {
    }

    public static void a(ViewManager manager, View view) {
        AnkoInternals.addView(manager, view);
    }

    public static Context b(ViewManager manager) {
        return AnkoInternals.getContext(manager);
    }

    public static <T extends View> T c(Context ctx, Class<T> viewClass) {
        return AnkoInternals.initiateView(ctx, viewClass);
    }

    public static Context d(Context ctx, int theme) {
        return AnkoInternals.wrapContextIfNeeded(ctx, theme);
    }
}
