/*
 * Koin definition function for the map screen. It builds a MarkersViewModel from three
 * repositories resolved from the calling scope: MarkersRepository, VenuesRepository and
 * LocationRepository.
 */
package app.di;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.MarkersRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import app.map.MarkersViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MapViewModelFactory extends Lambda implements Function2 {

    public static final MapViewModelFactory INSTANCE = new MapViewModelFactory();

    public MapViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repositories are resolved left to right in constructor-argument order, each by type
        // with no qualifier or parameters. The first one without a definition makes Koin throw,
        // and the later ones are not resolved.
        return new MarkersViewModel((MarkersRepository) scope.get(Reflection.getOrCreateKotlinClass(MarkersRepository.class), null, null), (VenuesRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }
}
