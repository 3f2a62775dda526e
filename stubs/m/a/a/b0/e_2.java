// HAND-ON: Anko design's _CollapsingToolbarLayout under its R8 name m.a.a.b0.e_2
package m.a.a.b0;

import android.content.Context;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class e_2 extends CollapsingToolbarLayout {
    public e_2(Context ctx) {
        super(ctx);
    }
}
