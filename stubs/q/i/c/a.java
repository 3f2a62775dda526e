// HAND-ON: androidx.core.content.ContextCompat under its R8 name q.i.c.a
package q.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
