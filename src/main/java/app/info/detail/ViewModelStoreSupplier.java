/*
 * Gives Koin a ViewModelOwner wrapping the fragment's own ViewModelStore, so the detail view model
 * is scoped to that fragment. The store is read on each invoke, not at construction.
 */
package app.info.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment owner;

    @Override
    public Object invoke() {
        ViewModelStore store = owner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, null);
    }

    public ViewModelStoreSupplier(androidx.fragment.app.Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
