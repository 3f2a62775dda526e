// Stand-in: small replacement for Anko's AnkoContext (Anko is not served): a ViewManager that holds the one view a component builds, with its context and owner
package org.jetbrains.anko;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

public interface AnkoContext<T> extends ViewManager {
    Context getCtx();

    T getOwner();

    View getView();
}
