package app.myprogram;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import t.w.c.l;

/**
 * The share button is shown only while a user is logged in.
 */
public final class ShareButtonVisibility extends l implements t.w.b.l {
    public ShareButtonVisibility(MyProgramLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object obj) {
        boolean it = ((Boolean) obj).booleanValue();

        TextView textView = layout.btnShare;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            throw null;
        }
        boolean visible = it;
        f.m.a.a.U(textView, visible);
        return Unit.INSTANCE;
    }

    public final MyProgramLayout layout;
}
