package app.di;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.MarkersRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import app.map.MarkersViewModel;

/**
 * Creates MarkersViewModel from the markers, venues and location repositories, in that constructor
 * order.
 */
public final class MapViewModelFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final MapViewModelFactory INSTANCE = new MapViewModelFactory();

    public MapViewModelFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        return new MarkersViewModel((MarkersRepository) receiver2.a(t.w.c.w_2.a(MarkersRepository.class), null, null), (VenuesRepository) receiver2.a(t.w.c.w_2.a(VenuesRepository.class), null, null), (LocationRepository) receiver2.a(t.w.c.w_2.a(LocationRepository.class), null, null));
    }
}
