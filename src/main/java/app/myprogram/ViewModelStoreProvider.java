/*
 * Supplies Koin with a ViewModelOwner that wraps the fragment's own ViewModelStore, so the view
 * model is scoped to this fragment rather than to its activity. It runs only when the lazy view
 * model is first requested, and getViewModelStore needs the fragment to be attached.
 */
package app.myprogram;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public ViewModelStoreProvider(androidx.fragment.app.Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        androidx.fragment.app.Fragment storeOwner = owner;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, null);
    }

    public final androidx.fragment.app.Fragment owner;
}
