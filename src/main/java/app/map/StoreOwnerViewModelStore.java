package app.map;

import q.r.b0;

import t.w.b.a;
import t.w.c.j;

    /**
     * Supplies the view model store of the given owner, so the view model is scoped to this
     * fragment rather than the activity.
     */
    public final class StoreOwnerViewModelStore extends t.w.c.l implements a {
        public StoreOwnerViewModelStore(q.o.b.l owner) {
            super(0);
            this.storeOwner = owner;
        }
        public final q.o.b.l storeOwner;

        @Override
        public Object e() {
            q.o.b.l storeOwner = this.storeOwner;
            j.e(storeOwner, "storeOwner");
            b0 viewModelStore = storeOwner.n();
            j.d(viewModelStore, "storeOwner.viewModelStore");
            return new m.c.a.c.a(viewModelStore);
        }
    }
