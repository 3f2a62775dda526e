package app.myprogram;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Resolves MyProgramViewModel for the owner. The qualifier and parameters are not stored; null is
 * passed for both.
 */
public final class ViewModelInjector extends l implements t.w.b.a {
    public ViewModelInjector(q.o.b.l owner, m.c.b.l.a qualifier, t.w.b.a ownerProvider, t.w.b.a parameters) {
        super(0);
        this.owner = owner;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object e() {
        q.o.b.l owner = this.owner;
        t.w.b.a provider = this.ownerProvider;
        return s.d.i0.a.U(owner, null, provider, w_2.a(MyProgramViewModel.class), null);
    }

    public final q.o.b.l owner;
    public final t.w.b.a ownerProvider;
}
