/*
 * Koin definition function that builds a LanguagesRepositoryImpl from the scope's
 * FirebaseFirestore. Unlike the other repository functions here, it needs no
 * ChosenLanguageRepository.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.LanguagesRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LanguagesRepositoryFactory extends Lambda implements Function2 {

    public static final LanguagesRepositoryFactory INSTANCE = new LanguagesRepositoryFactory();

    public LanguagesRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses type only, with no qualifier or parameters. If FirebaseFirestore is not
        // bound in a scope reachable from here, Koin throws and nothing is created.
        return new LanguagesRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null));
    }
}
