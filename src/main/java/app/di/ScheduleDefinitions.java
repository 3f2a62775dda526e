/*
 * Registers the schedule screen's fragment list in the root scope under the name
 * "schedule_fragments", built by ScheduleFragmentsFactory, with no eager creation or override.
 * ScheduleModule passes INSTANCE to the module builder, which calls invoke once with the module as
 * receiver.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class ScheduleDefinitions extends Lambda implements Function1 {

    public static final ScheduleDefinitions INSTANCE = new ScheduleDefinitions();

    public ScheduleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        StringQualifier qualifier = QualifierKt.named("schedule_fragments");
        ScheduleFragmentsFactory factory = ScheduleFragmentsFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier moduleQualifier = module.getRootScope();
        List emptyList = CollectionsKt.emptyList();
        // Kind.Factory, unlike the singles in the other definition functions here, makes Koin call
        // the factory on every request. Each caller therefore gets a new list holding new fragment
        // instances instead of sharing one set.
        BeanDefinition definition = new BeanDefinition<>(moduleQualifier, Reflection.getOrCreateKotlinClass(List.class), qualifier, factory, Kind.Factory, emptyList, options, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        return Unit.INSTANCE;
    }
}
