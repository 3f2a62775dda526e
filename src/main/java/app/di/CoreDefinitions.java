/*
 * Fills a Koin module with two singleton bindings in the root scope: SharedPreferences, built by
 * SharedPreferencesFactory, and FirebaseFirestore, built by FirebaseFirestoreFactory. CoreModule
 * passes INSTANCE to the module builder, which calls invoke once with the module as receiver. Each
 * binding is a BeanDefinition with no name qualifier and no secondary types, and it is added to
 * the module's definition set. Because both use Kind.Single, Koin keeps one instance of each after
 * it is first requested.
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
import org.koin.core.qualifier.StringQualifier;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;

public final class CoreDefinitions extends Lambda implements Function1 {

    public static final CoreDefinitions INSTANCE = new CoreDefinitions();

    public CoreDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        SharedPreferencesFactory preferencesFactory = SharedPreferencesFactory.INSTANCE;
        // Neither override nor start-time creation is requested, so the options carry only the
        // flags the module itself was built with.
        Options preferencesOptions = module.makeOptions(false, false);
        Qualifier moduleQualifier = module.getRootScope();
        List emptyList = CollectionsKt.emptyList();
        KClass preferencesClass = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
        Kind single = Kind.Single;
        // The null qualifier means callers resolve this by type alone. A second unnamed
        // SharedPreferences definition in the same scope would clash unless override is allowed.
        BeanDefinition preferencesDefinition = new BeanDefinition<>(moduleQualifier, preferencesClass, null, preferencesFactory, single, emptyList, preferencesOptions, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), preferencesDefinition);
        FirebaseFirestoreFactory firestoreFactory = FirebaseFirestoreFactory.INSTANCE;
        Options firestoreOptions = module.makeOptions(false, false);
        Qualifier firestoreModuleQualifier = module.getRootScope();
        KClass firestoreClass = Reflection.getOrCreateKotlinClass(FirebaseFirestore.class);
        // The empty secondary-type list and the Single kind are shared with the first definition.
        // Only the factory, the bound type and the options object differ.
        BeanDefinition firestoreDefinition = new BeanDefinition<>(firestoreModuleQualifier, firestoreClass, null, firestoreFactory, single, emptyList, firestoreOptions, new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), firestoreDefinition);
        return Unit.INSTANCE;
    }
}
