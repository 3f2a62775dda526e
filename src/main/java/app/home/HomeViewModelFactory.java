/*
 * Produces the HomeViewModel for HomeFragment's lazy property. On invoke it asks Koin for a
 * HomeViewModel kept in the store that storeProvider returns for the owning fragment. It runs
 * once, when the lazy value is first read.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

final public class HomeViewModelFactory extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(this.owner, null, null, this.storeProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
    }

    public final androidx.fragment.app.Fragment owner;

    public final Function0 storeProvider;

    public HomeViewModelFactory(androidx.fragment.app.Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 storeProvider, Function0 parameters) {
        super(0);
        this.owner = fragment;
        this.storeProvider = storeProvider;
    }

}
