/*
 * Koin definition function for the sessions repository. It builds a SessionsRepositoryImpl from
 * three bindings reachable from the calling scope: FirebaseFirestore, LanguagesRepository and
 * ChosenLanguageRepository.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SessionsRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionsRepositoryFactory extends Lambda implements Function2 {

    public static final SessionsRepositoryFactory INSTANCE = new SessionsRepositoryFactory();

    public SessionsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run left to right in constructor-argument order, each by type with no
        // qualifier or parameters. The first type without a definition makes Koin throw, and the
        // lookups after it do not run.
        return new SessionsRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (LanguagesRepository) scope.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }
}
