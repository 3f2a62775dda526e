/*
 * Shared error handler for the my-location lookup; it casts the value to Throwable and logs it
 * through Timber at error level.
 */
package app.map;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

    public final class LogErrorAction<T> implements Consumer {
        public static final LogErrorAction INSTANCE;

        @Override
        public void accept(Object value) {
            Throwable it = (Throwable) value;
            Timber.e(it);
        }


        static {

            INSTANCE = new LogErrorAction<>();
        }
    }
