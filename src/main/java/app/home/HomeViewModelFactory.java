package app.home;

import t.w.c.l;
import t.w.c.w_2;

final public class HomeViewModelFactory extends l implements t.w.b.a {

    @Override
    public Object e() {
        return s.d.i0.a.U(this.owner, null, this.storeProvider, w_2.a(HomeViewModel.class), null);
    }

    public final androidx.fragment.app.Fragment owner;

    public final t.w.b.a storeProvider;

    /**
     * The qualifier and parameters arguments are accepted but never stored, so they have no
     * effect.
     */
    public HomeViewModelFactory(androidx.fragment.app.Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, t.w.b.a storeProvider, t.w.b.a parameters) {
        super(0);
        this.owner = fragment;
        this.storeProvider = storeProvider;
    }

}
