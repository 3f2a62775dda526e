/*
 * Koin definition function for the venues repository. When a scope resolves it, it builds a
 * VenuesRepositoryImpl from the FirebaseFirestore and ChosenLanguageRepository bindings reachable
 * from that scope.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.VenuesRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VenuesRepositoryFactory extends Lambda implements Function2 {

    public static final VenuesRepositoryFactory INSTANCE = new VenuesRepositoryFactory();

    public VenuesRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved in constructor order, each by type alone with no
        // parameters. If either is unbound, Koin throws before the repository is constructed.
        return new VenuesRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
