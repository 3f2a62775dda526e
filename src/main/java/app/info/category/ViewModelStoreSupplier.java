package app.info.category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.r.b0;

/**
 * Supplies the owner's view model store when the lazy view model is first resolved.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final q.o.b.l owner;

    @Override
    public Object invoke() {
        q.o.b.l storeOwner = owner;
        b0 store = storeOwner.n();
        return new m.c.a.c.a(store);
    }

    public ViewModelStoreSupplier(q.o.b.l owner) {
        super(0);
        this.owner = owner;
    }
}
