package app.map;

import y.a.a;

    /**
     * Shared stateless error sink that only logs; one instance serves all subscriptions.
     */
    public final class LogErrorAction<T> implements s.d.e0.g {
        public static final LogErrorAction INSTANCE;

        @Override
        public void accept(Object value) {
            Throwable it = (Throwable) value;
            a.d.a(it);
        }


        static {

            INSTANCE = new LogErrorAction<>();
        }
    }
