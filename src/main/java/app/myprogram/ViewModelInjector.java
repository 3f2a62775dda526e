package app.myprogram;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Resolves MyProgramViewModel for the owner. The qualifier and parameters are not stored; null is
 * passed for both.
 */
public final class ViewModelInjector extends l implements t.w.b.a {
    public ViewModelInjector(androidx.fragment.app.Fragment owner, org.koin.core.qualifier.Qualifier qualifier, t.w.b.a ownerProvider, t.w.b.a parameters) {
        super(0);
        this.owner = owner;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object e() {
        androidx.fragment.app.Fragment owner = this.owner;
        t.w.b.a provider = this.ownerProvider;
        return s.d.i0.a.U(owner, null, provider, w_2.a(MyProgramViewModel.class), null);
    }

    public final androidx.fragment.app.Fragment owner;
    public final t.w.b.a ownerProvider;
}
