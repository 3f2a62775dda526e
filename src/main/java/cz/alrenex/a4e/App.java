package cz.alrenex.a4e;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.di.CoreModule;
import app.di.MoreMenuModule;
import app.di.ScheduleModule;
import app.ui.decoration.jobs.SessionJobCreator;
import app.ui.decoration.CrashlyticsTree;

import com.evernote.android.job.JobManager;
import com.jakewharton.threetenabp.AndroidThreeTen;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.di.AppModuleKt;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;

import timber.log.Timber;

/**
 * The application: starts Koin with the app's modules, plants the crash-reporting log tree,
 * initialises the time-zone data and the job manager and creates the reminder channel.
 */
public final class App extends Application {
    /** The channel the session reminders are posted to. */
    public static final String REMINDER_CHANNEL = "session_reminders";

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialised first, before any code below can touch the ThreeTen time types.
        AndroidThreeTen.init(this);
        // A previous instance (tests create one per run) leaves its Koin behind.
        GlobalContextExtKt.stopKoin();
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koin -> {
            KoinExtKt.androidContext(koin, this);
            koin.modules(CoreModule.module, ScheduleModule.module, MoreMenuModule.module, AppModuleKt.getAppModule());
            return Unit.INSTANCE;
        });
        // Planting is skipped when a CrashlyticsTree is already in the forest. This way onCreate
        // running again in one process does not log each line twice.
        boolean planted = false;
        for (Timber.Tree tree : Timber.forest()) {
            planted |= tree instanceof CrashlyticsTree;
        }
        if (!planted) {
            Timber.plant(new CrashlyticsTree());
        }
        // The creator is registered at startup so the job manager can build the session jobs it
        // runs.
        JobManager.create(this).addJobCreator(new SessionJobCreator());
        // Notification channels exist only from API 26. Creating one again with the same id just
        // updates it, so doing it on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    REMINDER_CHANNEL, getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
