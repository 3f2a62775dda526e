/*
 * Koin definition function for the performers repository. When a scope resolves it, it builds a
 * PerformersRepositoryImpl from the FirebaseFirestore and ChosenLanguageRepository bindings
 * reachable from that scope.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PerformersRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PerformersRepositoryFactory extends Lambda implements Function2 {

    public static final PerformersRepositoryFactory INSTANCE = new PerformersRepositoryFactory();

    public PerformersRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved in constructor order, each by type, with no qualifier and no
        // parameters. The first unbound type makes Koin throw and stops construction.
        return new PerformersRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
