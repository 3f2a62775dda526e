package app.di;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.MarkersRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import app.map.MarkersViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates MarkersViewModel from the markers, venues and location repositories, in that constructor
 * order.
 */
public final class MapViewModelFactory extends Lambda implements Function2 {

    public static final MapViewModelFactory INSTANCE = new MapViewModelFactory();

    public MapViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        org.koin.core.scope.Scope receiver2 = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) it, "it");
        return new MarkersViewModel((MarkersRepository) receiver2.get(t.w.c.w_2.a(MarkersRepository.class), null, null), (VenuesRepository) receiver2.get(t.w.c.w_2.a(VenuesRepository.class), null, null), (LocationRepository) receiver2.get(t.w.c.w_2.a(LocationRepository.class), null, null));
    }
}
