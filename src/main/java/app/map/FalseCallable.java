/*
 * Singleton Callable that returns false; MarkersUpdateCallback hands it to RxView.preDraws as the
 * value each pre-draw listener returns, which cancels that drawing pass.
 */
package app.map;

import java.util.concurrent.Callable;

    public final class FalseCallable<V> implements Callable {
        public static final FalseCallable INSTANCE;

        @Override
        public Object call() {
            return Boolean.FALSE;
        }

        static {

            INSTANCE = new FalseCallable<>();
        }


    }
