// HAND-ON: the checkNotNull (m) and checkState (o) preconditions of Google Play services under their R8 name f.g.a.d.c.a
package f.g.a.d.c;

public final class a {
    private a() {
    }

    public static <T> T m(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void o(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
