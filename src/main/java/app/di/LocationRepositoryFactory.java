package app.di;

import cz.alrenex.a4e.model.repository.LocationRepositotyImpl;

public final class LocationRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final LocationRepositoryFactory INSTANCE = new LocationRepositoryFactory();

    public LocationRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        // Resolves the f.g.a.d.i.a dependency from the scope with no qualifier and no parameters,
        // then wraps it in the location repository.
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        return new LocationRepositotyImpl((f.g.a.d.i.a) receiver2.a(t.w.c.w_2.a(f.g.a.d.i.a.class), null, null));
    }
}
