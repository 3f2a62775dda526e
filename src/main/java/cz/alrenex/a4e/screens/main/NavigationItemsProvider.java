/*
 * Koin lookup wrapped as a zero-argument function that backs MainActivity's lazy navigation items.
 * invoke fetches the List bound under the given qualifier from the Koin container reachable
 * through the callbacks. Because the list type is erased at runtime, the qualifier is what
 * separates this binding from other List definitions.
 */
package cz.alrenex.a4e.screens.main;

import android.content.ComponentCallbacks;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class NavigationItemsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(List.class), qualifier, null);
    }

    public NavigationItemsProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
    }
}
