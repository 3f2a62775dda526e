/*
 * Supplies the owner for Koin's view model lookup. When invoked, it wraps the fragment's own
 * ViewModelStore in a ViewModelOwner, so MarkersViewModel is kept in this fragment's store.
 */
package app.map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    public final class StoreOwnerViewModelStore extends Lambda implements Function0 {
        public StoreOwnerViewModelStore(Fragment owner) {
            super(0);
            this.storeOwner = owner;
        }
        public final Fragment storeOwner;

        @Override
        public Object invoke() {
            Fragment storeOwner = this.storeOwner;
            Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
            // Reading the store needs an attached fragment, and Android throws
            // IllegalStateException for a detached one; this runs when the lazy view model is
            // first read.
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, null);
        }
    }
