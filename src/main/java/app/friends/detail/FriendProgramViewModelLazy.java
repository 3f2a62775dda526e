/*
 * Initializer handed to the fragment's Lazy. When invoked, it asks Koin for a
 * FriendProgramViewModel bound to the store that ownerProducer yields, passing the parameters
 * function that supplies the program id.
 */
package app.friends.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class FriendProgramViewModelLazy implements Function0<Object> {
    public final Fragment owner;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    /**
     * The qualifier argument is not stored, and invoke passes null in its place.
     */
    public FriendProgramViewModelLazy(Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer,
            Function0 parameters) {
        this.owner = owner;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getViewModel(owner, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(FriendProgramViewModel.class),
                parameters);
    }
}
