package app.sessiondetail;

import q.r.b0;

import t.w.c.j;
import t.w.c.l;

/**
 * Supplies the view model store of the given fragment, so the view model is scoped to that
 * fragment.
 */
public final class ViewModelStoreProvider extends l implements t.w.b.a<m.c.a.c.a> {
    public final q.o.b.l owner;

    public ViewModelStoreProvider(q.o.b.l fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public m.c.a.c.a e() {
        q.o.b.l storeOwner = this.owner;
        j.e(storeOwner, "storeOwner");
        // The store is read on each call, not when the provider is built.
        b0 viewModelStore = storeOwner.n();
        j.d(viewModelStore, "storeOwner.viewModelStore");
        return new m.c.a.c.a(viewModelStore);
    }
}
