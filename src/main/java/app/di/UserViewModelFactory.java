package app.di;

import cz.alrenex.a4e.model.repository.UserRepository;

import app.login.LoginViewModel;

/**
 * Creates a LoginViewModel from the UserRepository resolved from the container.
 */
public final class UserViewModelFactory extends t.w.c.l implements t.w.b.p_2 {

    public static final UserViewModelFactory INSTANCE = new UserViewModelFactory();

    public UserViewModelFactory() {
        super(2);
    }

    @Override
    public final Object y(Object receiver, Object it) {
        m.c.b.n.a receiver2 = (m.c.b.n.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        t.w.c.j.e((m.c.b.k.a) it, "it");
        return new LoginViewModel((UserRepository) receiver2.a(t.w.c.w_2.a(UserRepository.class), null, null));
    }
}
