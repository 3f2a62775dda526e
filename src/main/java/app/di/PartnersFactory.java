/*
 * Koin definition function that builds a PartnersViewModel around the PartnersRepository resolved
 * from the calling scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PartnersRepository;

import app.partners.PartnersViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PartnersFactory extends Lambda implements Function2 {

    public static final PartnersFactory INSTANCE = new PartnersFactory();

    public PartnersFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is resolved by type only, with no qualifier or parameters. If it is
        // missing, Koin throws before the view model exists.
        return new PartnersViewModel((PartnersRepository) scope.get(Reflection.getOrCreateKotlinClass(PartnersRepository.class), null, null));
    }
}
