/*
 * Koin definition function that always returns false. MoreMenuDefinitions registers it as the
 * single Boolean named "social_enabled", so every lookup of that name sees false.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }
}
