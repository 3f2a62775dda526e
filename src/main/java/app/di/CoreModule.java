package app.di;

public final class CoreModule {

    /**
     * Module built from CoreDefinitions; the final argument 3 selects the default flags.
     */
    public static final m.c.b.j.a module = s.d.i0.a.m0(false, false, CoreDefinitions.INSTANCE, 3);
}
