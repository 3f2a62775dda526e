// HAND-ON: Anko's $$Anko$Factories$CustomViews under its R8 name m.a.a.b (a_4 VERTICAL_LAYOUT_FACTORY, b_3 HORIZONTAL_PROGRESS_BAR_FACTORY, c_3 INSTANCE)
package m.a.a;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.jetbrains.anko.internals.ViewFactory;

public final class b {
    public static final b c_3 = new b();

    public static final ViewFactory<_LinearLayout> a_4 = ctx -> {
        _LinearLayout layout = new _LinearLayout((Context) ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };

    public static final ViewFactory<ProgressBar> b_3 =
            ctx -> new ProgressBar((Context) ctx, null, android.R.attr.progressBarStyleHorizontal);

    private b() {
    }
}
