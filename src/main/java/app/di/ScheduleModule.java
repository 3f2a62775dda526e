/*
 * Holds the module built from ScheduleDefinitions, with neither eager creation nor override set.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ScheduleModule {

    public static final Module module = ModuleKt.module(false, false, ScheduleDefinitions.INSTANCE);
}
