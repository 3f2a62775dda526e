/*
 * Resolves the SessionsViewModel through Koin when invoked, using the owner returned by
 * ownerProvider to choose the ViewModelStore it lives in. SessionsFragment passes it to a lazy, so
 * the lookup happens on the first read rather than at construction.
 */
package app.schedule.sessions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class SessionsViewModelProvider extends Lambda implements Function0 {
    public final Fragment storeOwner;
    public final Function0 ownerProvider;

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(storeOwner, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(SessionsViewModel.class), null);
    }

    public SessionsViewModelProvider(Fragment storeOwner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.ownerProvider = ownerProvider;
    }
}
