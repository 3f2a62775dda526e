/*
 * Initializer run by the fragment's Lazy, which asks Koin for a SharingViewModel on the first
 * getViewModel call. It uses ownerProvider to get the ViewModelStore owner and parametersProvider
 * to get the view model's parameters, which are built from the program_id argument.
 */
package app.friends.share.program;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    public ViewModelInitializer(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.ownerProvider, Reflection.getOrCreateKotlinClass(SharingViewModel.class), this.parametersProvider);
    }
}
