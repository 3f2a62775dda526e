// HAND-ON: Anko's _FrameLayout under its R8 name m.a.a.l
package m.a.a;

import android.content.Context;

public class l extends org.jetbrains.anko._FrameLayout {
    public l(Context ctx) {
        super(ctx);
    }
}
