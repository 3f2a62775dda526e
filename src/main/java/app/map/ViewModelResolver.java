package app.map;

import t.w.b.a;
import t.w.c.w_2;

    /**
     * Resolves MarkersViewModel from the store the provider returns; the qualifier and parameters
     * arguments are accepted but not kept.
     */
    public final class ViewModelResolver extends t.w.c.l implements a {
        public ViewModelResolver(q.o.b.l owner, m.c.b.l.a qualifier, a storeProvider, a parameters) {
            super(0);
            this.storeOwner = owner;
            this.storeProvider = storeProvider;
        }
        public final q.o.b.l storeOwner;
        public final a storeProvider;

        @Override
        public Object e() {
            return s.d.i0.a.U(this.storeOwner, null, this.storeProvider, w_2.a(MarkersViewModel.class), null);
        }
    }
