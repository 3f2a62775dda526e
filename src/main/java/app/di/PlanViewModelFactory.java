package app.di;

import cz.alrenex.a4e.model.repository.PlanRepository;

import app.map.screen.MapViewModel;

public final class PlanViewModelFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final PlanViewModelFactory INSTANCE = new PlanViewModelFactory();

    public PlanViewModelFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        // MapViewModel is built from the plan repository, despite the name of this factory.
        return new MapViewModel((PlanRepository) receiver2.a(t.w.c.w_2.a(PlanRepository.class), null, null));
    }
}
