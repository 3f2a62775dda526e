/*
 * Supplies Koin with the owner for HomeFragment's view model. Each invoke wraps the fragment's
 * ViewModelStore in a ViewModelOwner, so the model is kept with that fragment and the same
 * instance returns while the store lives.
 */
package app.home;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class ViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        androidx.fragment.app.Fragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
        // getViewModelStore throws IllegalStateException when the fragment is not attached, so the
        // view model must first be read while it is attached.
        ViewModelStore store = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, null);
    }

    public final androidx.fragment.app.Fragment owner;

    public ViewModelStoreProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

}
