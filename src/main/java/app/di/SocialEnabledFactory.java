package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SocialEnabledFactory extends Lambda implements Function2 {

    public static final SocialEnabledFactory INSTANCE = new SocialEnabledFactory();

    public SocialEnabledFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) it, "it");
        // Social features are always disabled; this factory returns a constant and ignores its
        // parameters.
        return Boolean.FALSE;
    }
}
