// HAND-ON: Anko's AnkoContext<T> under its R8 name m.a.a.f_2 (Anko is not served); org.jetbrains.anko.AnkoContext and the half-renamed m.a.a.AnkoContext extend it
package m.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

public interface f_2<T> extends ViewManager {
    Context getCtx();

    T getOwner();

    View getView();
}
