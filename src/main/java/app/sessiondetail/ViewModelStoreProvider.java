/*
 * Gives Koin a ViewModelOwner built from one fragment's own ViewModelStore. View models resolved
 * through it are therefore kept in that fragment's store, not in the activity's store.
 */
package app.sessiondetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment owner;

    public ViewModelStoreProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public ViewModelOwner invoke() {
        Fragment storeOwner = this.owner;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // The store is read on each invocation. getViewModelStore throws when the fragment is not
        // attached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, null);
    }
}
