/*
 * Supplies Koin with a ViewModelOwner that wraps the given fragment's ViewModelStore, so that the
 * resolved view model is scoped to that fragment.
 */
package app.friends.share.program;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;

    public ViewModelStoreProvider(Fragment storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.storeOwner.getViewModelStore();
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, null);
    }
}
