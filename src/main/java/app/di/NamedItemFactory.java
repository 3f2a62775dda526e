/*
 * Koin definition function for the info detail screen. It reads a String id from the first
 * call-site parameter and builds an InfoDetailViewModel for it; the scope itself is not consulted.
 */
package app.di;

import app.info.detail.InfoDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NamedItemFactory extends Lambda implements Function2 {

    public static final NamedItemFactory INSTANCE = new NamedItemFactory();

    public NamedItemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // If the caller passes no parameters, elementAt throws. Otherwise the id is handed to the
        // view model unchanged.
        String infoItemId = (String) ((org.koin.core.parameter.DefinitionParameters) it).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new InfoDetailViewModel(infoItemId);
    }
}
