package app.sessiondetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Intrinsics;
import t.w.c.l;

/**
 * Supplies the view model store of the given fragment, so the view model is scoped to that
 * fragment.
 */
public final class ViewModelStoreProvider extends l implements t.w.b.a<ViewModelOwner> {
    public final Fragment owner;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public ViewModelOwner e() {
        Fragment storeOwner = this.owner;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // The store is read on each call, not when the provider is built.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, null);
    }
}
