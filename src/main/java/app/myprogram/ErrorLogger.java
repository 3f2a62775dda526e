/*
 * Error consumer for the view model's three Rx streams. The index only tells the three shared
 * instances apart, and each of the three indexes logs the throwable to Timber in the same way.
 */
package app.myprogram;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    private static final int ID_DAYS = 0;
    private static final int ID_SESSIONS = ID_DAYS + 1;
    private static final int ID_USER = ID_SESSIONS + 1;

    public static final ErrorLogger daysErrorHandler = new ErrorLogger<>(ID_DAYS);
    public static final ErrorLogger sessionsErrorHandler = new ErrorLogger<>(ID_SESSIONS);
    public static final ErrorLogger userErrorHandler = new ErrorLogger<>(ID_USER);

    public final int index;

    public ErrorLogger(int id) {
        this.index = id;
    }

    @Override
    public final void accept(Object obj) {
        // An index other than the three constants reaches throw null, which raises a
        // NullPointerException.
        switch (index) {
            case ID_DAYS:
                Throwable it = (Throwable) obj;
                Timber.e(it);
                return;
            case ID_SESSIONS:
                it = (Throwable) obj;
                Timber.e(it);
                return;
            case ID_USER:
                it = (Throwable) obj;
                Timber.e(it);
                return;
            default:
                throw null;
        }
    }
}
