/*
 * Holds the module built from MoreMenuDefinitions, with neither eager creation nor override set at
 * module level.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class MoreMenuModule {

    public static final Module module = ModuleKt.module(false, false, MoreMenuDefinitions.INSTANCE);
}
