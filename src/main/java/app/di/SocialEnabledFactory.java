package app.di;

public final class SocialEnabledFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final SocialEnabledFactory INSTANCE = new SocialEnabledFactory();

    public SocialEnabledFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        org.koin.core.scope.Scope receiver2 = (org.koin.core.scope.Scope) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) it, "it");
        // Social features are always disabled; this factory returns a constant and ignores its
        // parameters.
        return Boolean.FALSE;
    }
}
