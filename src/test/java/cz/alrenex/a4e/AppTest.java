/*
 * Checks the wiring that App sets up at launch. Every Koin definition of the app and core modules,
 * except view models, must resolve to an instance. An error logged through Timber must reach
 * Crashlytics through exactly one CrashlyticsTree, and the reminder channel must exist.
 */
package cz.alrenex.a4e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;

import app.di.CoreModule;
import app.ui.decoration.CrashlyticsTree;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cz.alrenex.a4e.di.AppModuleKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void koinResolvesEveryRepositoryAndServiceDefinition() {
        // This is the Koin that App started at launch, not a fresh one.
        Koin koin = GlobalContext.INSTANCE.get();
        // Copied into a new list, so adding the core definitions leaves the module's own list
        // untouched.
        List<BeanDefinition<?>> definitions = new ArrayList<>(AppModuleKt.getAppModule().getDefinitions());
        definitions.addAll(CoreModule.module.getDefinitions());
        for (BeanDefinition<?> definition : definitions) {
            if (Boolean.TRUE.equals(definition.getProperties().getOrNull("isViewModel"))) {
                continue; // each screen's own test resolves its view model with its arguments
            }
            // Definitions that take an id get one; the others ignore it.
            Object instance = koin.get(definition.getPrimaryType(), definition.getQualifier(),
                    () -> DefinitionParametersKt.parametersOf("id"));
            // The definition's text names the one that failed.
            assertNotNull(definition.toString(), instance);
        }
    }

    @Test
    public void errorsGoToTheCrashReporterThroughOneTree() {
        RuntimeException error = new RuntimeException("boom");
        Timber.e(error);
        assertTrue(FirebaseCrashlytics.getInstance().getExceptions().contains(error));
        long trees = Timber.forest().stream().filter(tree -> tree instanceof CrashlyticsTree).count();
        // Exactly one such tree is expected, since a second one would also receive each error.
        assertEquals(1, trees);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The reminder channel must exist after startup, before any reminder is posted.
        assertNotNull(manager.getNotificationChannel(App.REMINDER_CHANNEL));
    }
}
