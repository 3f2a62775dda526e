/*
 * Lazy initializer that resolves MyProgramViewModel through Koin, using ownerProvider to choose
 * the ViewModelStore it lives in. The qualifier and parameters arguments are accepted but not
 * stored, and nulls are passed in their place.
 */
package app.myprogram;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ViewModelInjector extends Lambda implements Function0 {
    public ViewModelInjector(androidx.fragment.app.Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProvider, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(this.owner, null, null, this.ownerProvider, Reflection.getOrCreateKotlinClass(MyProgramViewModel.class), null);
    }

    public final androidx.fragment.app.Fragment owner;
    public final Function0 ownerProvider;
}
