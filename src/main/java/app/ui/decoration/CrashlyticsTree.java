/*
 * Timber tree that turns each log call into one line of the form level/tag: message and sends it
 * to the FirebaseCrashlytics instance taken from the global Koin container. Any attached throwable
 * is also recorded as an exception. The instance is looked up again on every call.
 */
package app.ui.decoration;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

/**
 * Tree forwarding log messages and exceptions to the crash reporter.
 */
public final class CrashlyticsTree extends Timber.Tree {

  public final KoinHolder koinHolder = new KoinHolder();

  @Override
  public void log(int priority, String tag, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(message, "message");

    FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) koinHolder.getKoin().get(Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, null);

    // VERBOSE, and any priority the switch does not list, keep the letter V.
    String level = "V";
    switch (priority) {
      case Log.DEBUG:
        level = "D";
        break;
      case Log.INFO:
        level = "I";
        break;
      case Log.WARN:
        level = "W";
        break;
      case Log.ERROR:
        level = "E";
        break;
      case Log.ASSERT:
        level = "A";
        break;
    }

    // A null tag becomes empty, so an INFO message "hi" with no tag becomes "I/: hi".
    String log = new StringBuilder().append(level).append('/').append(tag==null?"":tag).append(": ").append(message).toString();

    crashlytics.log(log);

    if (throwable != null) {
      crashlytics.recordException(throwable);
    }
  }
}
