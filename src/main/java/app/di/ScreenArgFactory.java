package app.di;

import app.news.detail.NewsDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a NewsDetailViewModel from the String passed as parameter 0.
 */
public final class ScreenArgFactory extends Lambda implements Function2 {

    public static final ScreenArgFactory INSTANCE = new ScreenArgFactory();

    public ScreenArgFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // Parameter 0 must be a String, otherwise resolution fails.
        String str = (String) f.c.b.a.a.A((org.koin.core.scope.Scope) receiver, "$receiver", (org.koin.core.parameter.DefinitionParameters) it, "<name for destructuring parameter 0>", String.class, 0);
        return new NewsDetailViewModel(str);
    }
}
