/*
 * Koin definition function that builds a PlanViewModel from the scope's PlanRepository.
 * GalleryViewModelFactory builds the same view model in the same way for gallery ordinal 0.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PlanRepository;

import app.plan.screen.PlanViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlanViewModelFactory extends Lambda implements Function2 {

    public static final PlanViewModelFactory INSTANCE = new PlanViewModelFactory();

    public PlanViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The PlanRepository lookup is by type alone. If no definition is reachable from this
        // scope, Koin throws and no view model is built.
        return new PlanViewModel((PlanRepository) scope.get(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null));
    }
}
