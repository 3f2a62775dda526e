// HAND-ON: the tinted-drawable helper under its R8 name e.a.c.a.a (f = the app's ContextUtilsKt.resolveTintedDrawable)
package e.a.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.context.ext.ContextUtilsKt;

public final class a {
    private a() {
    }

    public static Drawable f(Context context, int drawable, int color) {
        return ContextUtilsKt.resolveTintedDrawable(context, drawable, color);
    }
}
