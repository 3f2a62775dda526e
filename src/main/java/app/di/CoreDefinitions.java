package app.di;

import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Registers the shared singletons without qualifiers: SharedPreferences and FirebaseFirestore.
 */
public final class CoreDefinitions extends t.w.c.l implements t.w.b.l {

    public static final CoreDefinitions INSTANCE = new CoreDefinitions();

    public CoreDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        m.c.b.j.a receiver2 = (m.c.b.j.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        SharedPreferencesFactory preferencesFactory = SharedPreferencesFactory.INSTANCE;
        m.c.b.f.d preferencesOptions = receiver2.a(false, false);
        m.c.b.l.a moduleQualifier = receiver2.a;
        t.s.j emptyList = t.s.j.i_3;
        t.a0.c preferencesClass = t.w.c.w_2.a(SharedPreferences.class);
        m.c.b.f.c single = m.c.b.f.c.Single;
        // A null qualifier means this definition is looked up by type alone.
        m.c.b.f.a preferencesDefinition = new m.c.b.f.a<>(moduleQualifier, preferencesClass, null, preferencesFactory, single, emptyList, preferencesOptions, null, 128);
        s.d.i0.a.b(receiver2.d, preferencesDefinition);
        FirebaseFirestoreFactory firestoreFactory = FirebaseFirestoreFactory.INSTANCE;
        m.c.b.f.d firestoreOptions = receiver2.a(false, false);
        m.c.b.l.a firestoreModuleQualifier = receiver2.a;
        t.a0.c firestoreClass = t.w.c.w_2.a(FirebaseFirestore.class);
        // Single kind, so every repository gets the same Firestore instance from this definition.
        m.c.b.f.a firestoreDefinition = new m.c.b.f.a<>(firestoreModuleQualifier, firestoreClass, null, firestoreFactory, single, emptyList, firestoreOptions, null, 128);
        s.d.i0.a.b(receiver2.d, firestoreDefinition);
        return t.q_2.a;
    }
}
