// HAND-ON: Anko's _LinearLayout under its R8 name m.a.a.r_2
package m.a.a;

import android.content.Context;

public class r_2 extends org.jetbrains.anko._LinearLayout {
    public r_2(Context ctx) {
        super(ctx);
    }
}
