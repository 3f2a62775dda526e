package app.schedule.sessions;

import androidx.fragment.app.Fragment;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Resolves SessionsViewModel against the store supplied by ownerProvider; the qualifier and
 * parameters passed in are not kept.
 */
public final class SessionsViewModelProvider extends l implements t.w.b.a {
    public final Fragment storeOwner;
    public final t.w.b.a ownerProvider;

    @Override
    public Object e() {
        return s.d.i0.a.U(storeOwner, null, ownerProvider, w_2.a(SessionsViewModel.class), null);
    }

    /**
     * qualifier and parameters are accepted but ignored, so resolution always uses none.
     */
    public SessionsViewModelProvider(Fragment storeOwner, org.koin.core.qualifier.Qualifier qualifier, t.w.b.a ownerProvider, t.w.b.a parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.ownerProvider = ownerProvider;
    }
}
