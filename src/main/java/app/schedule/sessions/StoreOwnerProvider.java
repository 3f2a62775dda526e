/*
 * Wraps the fragment's ViewModelStore in a Koin ViewModelOwner so the view model is scoped to that
 * fragment. The store is read only when invoked, not when the provider is built.
 */
package app.schedule.sessions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;

    @Override
    public Object invoke() {
        ViewModelStore store = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, null);
    }

    public StoreOwnerProvider(Fragment storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }
}
