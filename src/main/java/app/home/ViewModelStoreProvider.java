package app.home;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import t.w.c.l;

/**
 * Supplies the fragment's own view model store, so the view model lives as long as this fragment,
 * not the activity.
 */
final public class ViewModelStoreProvider extends l implements t.w.b.a {

    @Override
    public Object e() {
        androidx.fragment.app.Fragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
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
