package app.di;

import app.news.detail.NewsDetailViewModel;

/**
 * Creates a NewsDetailViewModel from the String passed as parameter 0.
 */
public final class ScreenArgFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final ScreenArgFactory INSTANCE = new ScreenArgFactory();

    public ScreenArgFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        // Parameter 0 must be a String, otherwise resolution fails.
        String str = (String) f.c.b.a.a.A((org.koin.core.scope.Scope) receiver, "$receiver", (org.koin.core.parameter.DefinitionParameters) it, "<name for destructuring parameter 0>", String.class, 0);
        return new NewsDetailViewModel(str);
    }
}
