// HAND-ON: Anko's AnkoContextImpl under its R8 name m.a.a.g
package m.a.a;

import android.content.Context;

public class g<T> extends org.jetbrains.anko.AnkoContextImpl<T> {
    public g(Context ctx, T owner, boolean setContentView) {
        super(ctx, owner, setContentView);
    }
}
