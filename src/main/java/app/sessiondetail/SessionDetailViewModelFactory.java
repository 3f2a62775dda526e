/*
 * Creates the session view model with Koin's getViewModel for the owning fragment. The store comes
 * from storeProvider and the creation parameters from sessionIdProvider. SessionDetailFragment
 * invokes it lazily, only once, the first time its viewModel is read.
 */
package app.sessiondetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class SessionDetailViewModelFactory extends Lambda<SessionDetailViewModel> implements Function0<SessionDetailViewModel> {
    public final androidx.fragment.app.Fragment owner;
    public final Function0 storeProvider;
    public final Function0 sessionIdProvider;

    public SessionDetailViewModelFactory(androidx.fragment.app.Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 storeProvider, Function0 sessionIdProvider) {
        super(0);
        this.owner = owner;
        this.storeProvider = storeProvider;
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public SessionDetailViewModel invoke() {
        // Null is passed as the qualifier. The store keeps the created view model, so another
        // request for the same owner returns the existing instance.
        return (SessionDetailViewModel) FragmentExtKt.getViewModel(this.owner, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(SessionDetailViewModel.class), this.sessionIdProvider);
    }
}
