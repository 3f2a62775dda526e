// HAND-ON: Anko support-v4's _NestedScrollView under its R8 name m.a.a.c0.a.e_2
package m.a.a.c0.a;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

public class e_2 extends NestedScrollView {
    public e_2(Context ctx) {
        super(ctx);
    }
}
