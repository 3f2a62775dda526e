/*
 * Koin definition function for the news detail screen. It reads a String id from the first
 * call-site parameter and builds a NewsDetailViewModel for it; the scope is never used.
 */
package app.di;

import app.news.detail.NewsDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScreenArgFactory extends Lambda implements Function2 {

    public static final ScreenArgFactory INSTANCE = new ScreenArgFactory();

    public ScreenArgFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // If no parameter is passed at position 0, elementAt throws. Otherwise the id goes to the
        // view model unchanged.
        String newsItemId = (String) ((org.koin.core.parameter.DefinitionParameters) it).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new NewsDetailViewModel(newsItemId);
    }
}
