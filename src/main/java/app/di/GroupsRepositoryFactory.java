/*
 * Koin definition function for the groups repository. When a scope resolves it, it builds a
 * GroupsRepositoryImpl from the FirebaseFirestore and ChosenLanguageRepository bindings reachable
 * from that scope.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.GroupsRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GroupsRepositoryFactory extends Lambda implements Function2 {

    public static final GroupsRepositoryFactory INSTANCE = new GroupsRepositoryFactory();

    public GroupsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by type, with no qualifier and no parameters, so it gets
        // the unnamed binding. If either type has no definition, Koin throws before the repository
        // is constructed.
        return new GroupsRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
