// HAND-ON: Anko design's _CoordinatorLayout under its R8 name m.a.a.b0.f_2
package m.a.a.b0;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class f_2 extends CoordinatorLayout {
    public f_2(Context ctx) {
        super(ctx);
    }
}
