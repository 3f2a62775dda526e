/*
 * Supplies Koin with the ViewModelStore that scopes LoginViewModel. Each invoke reads the owner
 * fragment's own store and wraps it in a ViewModelOwner, so the view model lives as long as that
 * fragment.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public ViewModelStoreProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.owner.getViewModelStore();
        return new ViewModelOwner(store, null);
    }
}
