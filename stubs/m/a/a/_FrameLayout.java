// HAND-ON: Anko's _FrameLayout under its half-renamed name m.a.a._FrameLayout; the factories build this class, so a frame is all three types
package m.a.a;

import android.content.Context;

public class _FrameLayout extends l {
    public _FrameLayout(Context ctx) {
        super(ctx);
    }
}
