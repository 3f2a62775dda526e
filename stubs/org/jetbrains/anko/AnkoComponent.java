// Stand-in: small replacement for Anko's AnkoComponent (Anko is not served)
package org.jetbrains.anko;

import android.view.View;

public interface AnkoComponent<T> {
    View createView(AnkoContext<? extends T> ui);
}
