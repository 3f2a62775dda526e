package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.GroupsRepositoryImpl;

public final class GroupsRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final GroupsRepositoryFactory INSTANCE = new GroupsRepositoryFactory();

    public GroupsRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        return new GroupsRepositoryImpl((FirebaseFirestore) receiver2.a(t.w.c.w_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) receiver2.a(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null));
    }
}
