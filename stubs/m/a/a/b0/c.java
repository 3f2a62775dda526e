// HAND-ON: Anko design's _AppBarLayout under its R8 name m.a.a.b0.c
package m.a.a.b0;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

public class c extends AppBarLayout {
    public c(Context ctx) {
        super(ctx);
    }
}
