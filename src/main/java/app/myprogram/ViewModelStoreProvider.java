package app.myprogram;

import q.r.b0;

import t.w.c.j;
import t.w.c.l;

/**
 * Supplies the owner's ViewModelStore wrapped for the injector, so the view model lives as long as
 * that store.
 */
public final class ViewModelStoreProvider extends l implements t.w.b.a {
    public ViewModelStoreProvider(q.o.b.l owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object e() {
        q.o.b.l storeOwner = owner;
        j.e(storeOwner, "storeOwner");
        b0 viewModelStore = storeOwner.n();
        j.d(viewModelStore, "storeOwner.viewModelStore");
        return new m.c.a.c.a(viewModelStore);
    }

    public final q.o.b.l owner;
}
