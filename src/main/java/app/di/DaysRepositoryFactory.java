/*
 * Koin definition function for the days repository. When a scope resolves it, it builds a
 * DaysRepositoryImpl from the FirebaseFirestore and ChosenLanguageRepository bindings reachable
 * from that scope.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.DaysRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DaysRepositoryFactory extends Lambda implements Function2 {

    public static final DaysRepositoryFactory INSTANCE = new DaysRepositoryFactory();

    public DaysRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are by type, with no qualifier and no parameters, so each one gets the
        // unnamed binding. If either type has no definition, Koin throws and no repository is
        // created.
        return new DaysRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
