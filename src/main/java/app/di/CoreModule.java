package app.di;

import org.koin.core.module.Module;

public final class CoreModule {

    /**
     * Module built from CoreDefinitions; the final argument 3 selects the default flags.
     */
    public static final Module module = s.d.i0.a.m0(false, false, CoreDefinitions.INSTANCE, 3);
}
