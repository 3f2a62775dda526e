/*
 * Koin definition function that opens the app's SharedPreferences through the Android context held
 * by Koin. CoreDefinitions registers it as a single under the SharedPreferences type.
 */
package app.di;

import android.content.Context;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesFactory extends Lambda implements Function2 {

    public static final SharedPreferencesFactory INSTANCE = new SharedPreferencesFactory();

    public SharedPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // androidContext(scope) fails if no Android context was supplied when Koin was started, so
        // this binding depends on that startup step.
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Opens the private preferences file "pref".
        return ModuleExtKt.androidContext(scope).getSharedPreferences("pref", Context.MODE_PRIVATE);
    }
}
