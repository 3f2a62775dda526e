// HAND-ON: Anko's AnkoComponent under its R8 name m.a.a.e_2, createView named a(...)
package m.a.a;

import android.view.View;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;

public interface e_2<T> extends AnkoComponent<T> {
    View a(f_2<? extends T> ui);

    @Override
    default View createView(AnkoContext<? extends T> ui) {
        return a(ui);
    }
}
