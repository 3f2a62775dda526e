package app.map;

import t.w.b.a;
import t.w.c.w_2;

    /**
     * Resolves MarkersViewModel from the store the provider returns; the qualifier and parameters
     * arguments are accepted but not kept.
     */
    public final class ViewModelResolver extends t.w.c.l implements a {
        public ViewModelResolver(androidx.fragment.app.Fragment owner, org.koin.core.qualifier.Qualifier qualifier, a storeProvider, a parameters) {
            super(0);
            this.storeOwner = owner;
            this.storeProvider = storeProvider;
        }
        public final androidx.fragment.app.Fragment storeOwner;
        public final a storeProvider;

        @Override
        public Object e() {
            return s.d.i0.a.U(this.storeOwner, null, this.storeProvider, w_2.a(MarkersViewModel.class), null);
        }
    }
