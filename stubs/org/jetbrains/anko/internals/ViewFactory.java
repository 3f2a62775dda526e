// Stand-in: type of the Anko view factory fields (Anko is not served): a Context -> view function; it extends the raw Function1 so that callers may hold it as any Function1<Context, X>
package org.jetbrains.anko.internals;

import android.view.View;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface ViewFactory<V extends View> extends Function1 {
    @Override
    V invoke(Object ctx);
}
