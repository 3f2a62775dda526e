/*
 * Koin definition function that builds a SessionDataProviderImpl on top of the SessionsRepository
 * resolved from the calling scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.SessionDataProviderImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionDataProviderFactory extends Lambda implements Function2 {

    public static final SessionDataProviderFactory INSTANCE = new SessionDataProviderFactory();

    public SessionDataProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up by type alone, with no qualifier or parameters. If
        // SessionsRepository has no reachable definition, Koin throws and the provider is not
        // created.
        return new SessionDataProviderImpl((SessionsRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null));
    }
}
