// Stand-in: type of the Anko view factory fields (Anko is not served): a Context -> view function; it extends the raw Function1 so that callers may hold it as any Function1<Context, X>
package org.jetbrains.anko.internals;

import android.view.View;

@SuppressWarnings("rawtypes")
public interface ViewFactory<V extends View> extends t.w.b.l {
    @Override
    V invoke(Object ctx);
}
