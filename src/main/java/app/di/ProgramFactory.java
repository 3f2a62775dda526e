/*
 * Koin definition function for the venue detail screen. It takes a String venue id from the first
 * call-site parameter and pairs it with the scope's ProgramRepository to build a
 * VenueDetailViewModel.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;

import app.venuedetail.VenueDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProgramFactory extends Lambda implements Function2 {

    public static final ProgramFactory INSTANCE = new ProgramFactory();

    public ProgramFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The parameter is read before the repository is resolved, so a call with no parameters
        // fails in elementAt without touching the scope.
        String venueId = (String) ((org.koin.core.parameter.DefinitionParameters) it).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new VenueDetailViewModel(venueId, (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null));
    }
}
