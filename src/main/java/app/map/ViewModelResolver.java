/*
 * Initializer behind MapFragment's lazy viewModel: invoking it asks Koin for a MarkersViewModel
 * for this fragment, with no qualifier or parameters, using the store owner that storeProvider
 * gives.
 */
package app.map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

    public final class ViewModelResolver extends Lambda implements Function0 {
        public ViewModelResolver(androidx.fragment.app.Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 storeProvider, Function0 parameters) {
            super(0);
            this.storeOwner = owner;
            this.storeProvider = storeProvider;
        }
        public final androidx.fragment.app.Fragment storeOwner;
        public final Function0 storeProvider;

        @Override
        public Object invoke() {
            // The lazy holder calls this once, on the first getValue.
            return FragmentExtKt.getViewModel(this.storeOwner, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(MarkersViewModel.class), null);
        }
    }
