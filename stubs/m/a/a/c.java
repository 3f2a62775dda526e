// HAND-ON: Anko's $$Anko$Factories$Sdk25View under its R8 name m.a.a.c (a_4 VIEW, e_4 IMAGE_VIEW, f_4 PROGRESS_BAR, g_3 SPACE, i_3 TEXT_VIEW, j_2 INSTANCE)
package m.a.a;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import org.jetbrains.anko.internals.ViewFactory;

public final class c {
    public static final c j_2 = new c();

    public static final ViewFactory<View> a_4 = ctx -> new View((Context) ctx);
    public static final ViewFactory<ImageView> e_4 = ctx -> new ImageView((Context) ctx);
    public static final ViewFactory<ProgressBar> f_4 = ctx -> new ProgressBar((Context) ctx);
    public static final ViewFactory<Space> g_3 = ctx -> new Space((Context) ctx);
    public static final ViewFactory<TextView> i_3 = ctx -> new TextView((Context) ctx);

    private c() {
    }
}
