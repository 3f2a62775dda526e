// Stand-in for Firebase Crashlytics (crash reporting service, not rebuilt here): records the log lines and exceptions it is given.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logs.add(message);
    }

    /**
     * A null is stored too, unlike Crashlytics, which ignores a null throwable.
     */
    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    /** What was logged so far (stand-in only). */
    public List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    /** What was recorded so far (stand-in only). */
    public List<Throwable> getExceptions() {
        return new ArrayList<>(exceptions);
    }
}
