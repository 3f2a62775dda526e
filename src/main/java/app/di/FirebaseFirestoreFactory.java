package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Returns the Firestore instance of the default Firebase app, creating it on the first call.
 */
public final class FirebaseFirestoreFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final FirebaseFirestoreFactory INSTANCE = new FirebaseFirestoreFactory();

    public FirebaseFirestoreFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        f.g.c.d app = f.g.c.d.c();
        f.g.a.e.a.q(app, "Provided FirebaseApp must not be null.");
        // Called before the component lookup, while app is already known to be non-null.
        app.a();
        f.g.c.w.p_2 component = app.d_4.a(f.g.c.w.p_2.class);
        f.g.a.e.a.q(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Instances are cached by database id inside the component
        synchronized (component) {
            firestore = component.a.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.c(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", firestore);
            }
        }
        return firestore;
    }
}
