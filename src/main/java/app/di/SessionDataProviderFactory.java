package app.di;

import cz.alrenex.a4e.model.repository.SessionDataProviderImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;

/**
 * Wraps the sessions repository in a SessionDataProviderImpl.
 */
public final class SessionDataProviderFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final SessionDataProviderFactory INSTANCE = new SessionDataProviderFactory();

    public SessionDataProviderFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        // SessionsRepository must be registered, otherwise resolution fails.
        return new SessionDataProviderImpl((SessionsRepository) receiver2.a(t.w.c.w_2.a(SessionsRepository.class), null, null));
    }
}
