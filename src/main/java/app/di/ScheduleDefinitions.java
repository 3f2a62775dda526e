package app.di;

import java.util.List;

/**
 * Registers the schedule fragment list under "schedule_fragments".
 */
public final class ScheduleDefinitions extends t.w.c.l implements t.w.b.l {

    public static final ScheduleDefinitions INSTANCE = new ScheduleDefinitions();

    public ScheduleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        m.c.b.j.a receiver$0 = (m.c.b.j.a) obj;
        t.w.c.j.e(receiver$0, "$receiver");
        m.c.b.l.b qualifier = s.d.i0.a.n0("schedule_fragments");
        ScheduleFragmentsFactory factory = ScheduleFragmentsFactory.INSTANCE;
        m.c.b.f.d options = receiver$0.a(false, false);
        m.c.b.l.a moduleQualifier = receiver$0.a;
        t.s.j emptyList = t.s.j.i_3;
        // Uses the Factory kind, so every lookup builds a new list and new fragment factories
        // instead of sharing one.
        m.c.b.f.a definition = new m.c.b.f.a<>(moduleQualifier, t.w.c.w_2.a(List.class), qualifier, factory, m.c.b.f.c.Factory, emptyList, options, null, 128);
        s.d.i0.a.b(receiver$0.d, definition);
        return t.q_2.a;
    }
}
