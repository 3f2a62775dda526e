package app.di;

import app.info.detail.InfoDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates an InfoDetailViewModel from the String passed as parameter 0.
 */
public final class NamedItemFactory extends Lambda implements Function2 {

    public static final NamedItemFactory INSTANCE = new NamedItemFactory();

    public NamedItemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // The lookup throws if parameter 0 is absent or is not a String.
        String str = (String) f.c.b.a.a.A((org.koin.core.scope.Scope) receiver, "$receiver", (org.koin.core.parameter.DefinitionParameters) it, "<name for destructuring parameter 0>", String.class, 0);
        return new InfoDetailViewModel(str);
    }
}
