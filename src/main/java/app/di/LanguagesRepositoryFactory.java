package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.LanguagesRepositoryImpl;

public final class LanguagesRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final LanguagesRepositoryFactory INSTANCE = new LanguagesRepositoryFactory();

    public LanguagesRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        // Firestore is resolved from the container, so every repository shares the single instance
        // registered in the core module.
        return new LanguagesRepositoryImpl((FirebaseFirestore) receiver2.a(t.w.c.w_2.a(FirebaseFirestore.class), null, null));
    }
}
