// HAND-ON: Anko's _LinearLayout under its half-renamed name m.a.a._LinearLayout; the factories build this class, so a layout is all three types
package m.a.a;

import android.content.Context;

public class _LinearLayout extends r_2 {
    public _LinearLayout(Context ctx) {
        super(ctx);
    }
}
