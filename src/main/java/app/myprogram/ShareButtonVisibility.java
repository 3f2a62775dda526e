/*
 * Observer of loggedIn that shows the layout's share button while the value is true and hides it
 * otherwise. btnShare must be initialized before the first value arrives, or this throws.
 */
package app.myprogram;

import android.widget.TextView;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareButtonVisibility extends Lambda implements Function1 {
    public ShareButtonVisibility(MyProgramLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws if the LiveData ever delivers null.
        boolean visible = ((Boolean) obj).booleanValue();

        TextView textView = layout.btnShare;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnShare");
            throw null;
        }
        Extensions.setVisible(textView, visible);
        return Unit.INSTANCE;
    }

    public final MyProgramLayout layout;
}
