package app.di;

public final class SharedPreferencesFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final SharedPreferencesFactory INSTANCE = new SharedPreferencesFactory();

    public SharedPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        // Opens the private preferences file "pref"; mode 0 is Context.MODE_PRIVATE.
        return s.d.i0.a.d(receiver2).getSharedPreferences("pref", 0);
    }
}
