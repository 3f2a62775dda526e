package app.di;

import java.util.List;

/**
 * Registers the navigation items list under "more_menu" and the social flag under
 * "social_enabled", both as singletons.
 */
public final class MoreMenuDefinitions extends t.w.c.l implements t.w.b.l {

    public static final MoreMenuDefinitions INSTANCE = new MoreMenuDefinitions();

    public MoreMenuDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        m.c.b.j.a receiver2 = (m.c.b.j.a) receiver;
        t.w.c.j.e(receiver2, "$receiver");
        // Lookups of List must use this qualifier; without it they will not find this definition.
        m.c.b.l.b menuQualifier = s.d.i0.a.n0("more_menu");
        NavigationItemsFactory menuFactory = NavigationItemsFactory.INSTANCE;
        // The true flag passes create-at-start to this definition's options.
        m.c.b.f.d menuOptions = receiver2.a(true, false);
        m.c.b.l.a moduleQualifier = receiver2.a;
        t.s.j emptyList = t.s.j.i_3;
        t.a0.c listClass = t.w.c.w_2.a(List.class);
        m.c.b.f.c single = m.c.b.f.c.Single;
        m.c.b.f.a menuDefinition = new m.c.b.f.a<>(moduleQualifier, listClass, menuQualifier, menuFactory, single, emptyList, menuOptions, null, 128);
        s.d.i0.a.b(receiver2.d, menuDefinition);
        // Boolean is registered under its own qualifier, so other Boolean definitions do not clash
        // with it.
        m.c.b.l.b socialQualifier = s.d.i0.a.n0("social_enabled");
        SocialEnabledFactory socialFactory = SocialEnabledFactory.INSTANCE;
        m.c.b.f.d socialOptions = receiver2.a(true, false);
        m.c.b.l.a socialModuleQualifier = receiver2.a;
        t.a0.c booleanClass = t.w.c.w_2.a(Boolean.class);
        m.c.b.f.a socialDefinition = new m.c.b.f.a<>(socialModuleQualifier, booleanClass, socialQualifier, socialFactory, single, emptyList, socialOptions, null, 128);
        s.d.i0.a.b(receiver2.d, socialDefinition);
        return t.q_2.a;
    }
}
