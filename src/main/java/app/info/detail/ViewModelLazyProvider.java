/*
 * Called once by the detail fragment's Lazy on first access, it asks Koin for an
 * InfoDetailViewModel owned by the store from storeSupplier. It forwards parameters so the item id
 * reaches the view model's constructor. Because that function runs only here, the fragment's
 * arguments are read at first access, not when the fragment is constructed.
 */
package app.info.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ViewModelLazyProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment owner;
    public final Function0 storeSupplier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(owner, null, null, storeSupplier, Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class), parameters);
    }

    public ViewModelLazyProvider(androidx.fragment.app.Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 storeSupplier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.storeSupplier = storeSupplier;
        this.parameters = parameters;
    }
}
