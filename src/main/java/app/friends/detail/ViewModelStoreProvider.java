/*
 * Supplies the Koin view model owner for the fragment's lazy view model, wrapping the fragment's
 * own ViewModelStore so the view model lives as long as that store.
 */
package app.friends.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0<Object> {
    public final Fragment storeOwner;

    public ViewModelStoreProvider(Fragment storeOwner) {
        this.storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, null);
    }
}
