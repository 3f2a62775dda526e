package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PerformersRepositoryImpl;

public final class PerformersRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final PerformersRepositoryFactory INSTANCE = new PerformersRepositoryFactory();

    public PerformersRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        // Firestore and the chosen-language repository are both resolved from the container, so
        // both must be registered before this runs.
        return new PerformersRepositoryImpl((FirebaseFirestore) receiver2.a(t.w.c.w_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) receiver2.a(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null));
    }
}
