/*
 * Lazy initializer for LoginFragment's view model. invoke asks Koin's getViewModel for a
 * LoginViewModel, looked up by its Kotlin class, in the store that storeProvider supplies for the
 * owner fragment. LoginFragment wraps it in a Lazy, so it runs once.
 */
package app.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 storeProvider;

    public ViewModelResolver(Fragment owner, Qualifier qualifier, Function0 storeProvider, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(this.owner, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null);
    }
}
