/*
 * Initializer for the fragment's lazy tab list: invoke reaches the Koin container through the
 * component and gets the List registered under the qualifier, which is used as the FragNav root
 * fragments.
 */
package timeline;

import android.content.ComponentCallbacks;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class FragmentTabsProvider extends Lambda implements Function0 {

  public final ComponentCallbacks callbacks;
  public final Qualifier qualifier;

  @Override
  public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(callbacks)
        .get(Reflection.getOrCreateKotlinClass(List.class), qualifier, null);
  }

  /**
   * The parameters argument is not kept; the lookup passes null in its place.
   */
  public FragmentTabsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
  }
}
