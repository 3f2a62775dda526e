package app.di;

public final class SocialEnabledFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final SocialEnabledFactory INSTANCE = new SocialEnabledFactory();

    public SocialEnabledFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        // Social features are always disabled; this factory returns a constant and ignores its
        // parameters.
        return Boolean.FALSE;
    }
}
