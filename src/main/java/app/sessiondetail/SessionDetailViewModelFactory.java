package app.sessiondetail;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Lazy factory that resolves SessionDetailViewModel for the fragment, with no qualifier.
 */
public final class SessionDetailViewModelFactory extends l implements t.w.b.a<SessionDetailViewModel> {
    public final androidx.fragment.app.Fragment owner;
    public final t.w.b.a storeProvider;
    public final t.w.b.a sessionIdProvider;

    public SessionDetailViewModelFactory(androidx.fragment.app.Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, t.w.b.a aVar2, t.w.b.a aVar3) {
        super(0);
        this.owner = fragment;
        this.storeProvider = aVar2;
        this.sessionIdProvider = aVar3;
    }

    @Override
    public SessionDetailViewModel e() {
        // The session id provider is passed as the parameters, so the id becomes the view model's
        // first constructor argument.
        return (SessionDetailViewModel) s.d.i0.a.U(this.owner, null, this.storeProvider, w_2.a(SessionDetailViewModel.class), this.sessionIdProvider);
    }
}
