/*
 * Registers two named singletons for the "more" menu in the root scope. The first is a List of
 * navigation items under the qualifier "more_menu", built by NavigationItemsFactory. The second is
 * a Boolean under "social_enabled", built by SocialEnabledFactory. MoreMenuModule hands INSTANCE
 * to the module builder, which calls invoke once with the module as receiver. Both definitions use
 * Kind.Single and request creation at start.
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

public final class MoreMenuDefinitions extends Lambda implements Function1 {

    public static final MoreMenuDefinitions INSTANCE = new MoreMenuDefinitions();

    public MoreMenuDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // Callers must request List together with this exact name. An unnamed List request does
        // not match this definition.
        StringQualifier menuQualifier = QualifierKt.named("more_menu");
        NavigationItemsFactory menuFactory = NavigationItemsFactory.INSTANCE;
        // The second argument, true, asks Koin to build this single when the context starts rather
        // than on first request, so the menu's fragments are created up front.
        Options menuOptions = module.makeOptions(false, true);
        Qualifier moduleQualifier = module.getRootScope();
        List emptyList = CollectionsKt.emptyList();
        KClass listClass = Reflection.getOrCreateKotlinClass(List.class);
        Kind single = Kind.Single;
        BeanDefinition menuDefinition = new BeanDefinition<>(moduleQualifier, listClass, menuQualifier, menuFactory, single, emptyList, menuOptions, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), menuDefinition);
        StringQualifier socialQualifier = QualifierKt.named("social_enabled");
        SocialEnabledFactory socialFactory = SocialEnabledFactory.INSTANCE;
        Options socialOptions = module.makeOptions(false, true);
        Qualifier socialModuleQualifier = module.getRootScope();
        // The value is bound against the boxed Boolean class, so a lookup must use that type
        // together with the "social_enabled" name.
        KClass booleanClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        BeanDefinition socialDefinition = new BeanDefinition<>(socialModuleQualifier, booleanClass, socialQualifier, socialFactory, single, emptyList, socialOptions, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), socialDefinition);
        return Unit.INSTANCE;
    }
}
