// HAND-ON: timber.log.Timber under its R8 name y.a.a (Tree as b, the planted-trees facade as d)
package y.a;

import timber.log.Timber;

public final class a {
    /** Timber's facade over all planted trees (TREE_OF_SOULS). */
    public static final Forest d = new Forest();

    private a() {
    }

    /** Timber.Tree with log(priority, tag, message, t) named d(...). */
    public abstract static class b extends Timber.Tree {
        public abstract void d(int priority, String tag, String message, Throwable t);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            d(priority, tag, message, t);
        }
    }

    /** The planted-trees facade; e(t) is named a(t). */
    public static final class Forest {
        private Forest() {
        }

        public void a(Throwable t) {
            Timber.e(t);
        }
    }
}
