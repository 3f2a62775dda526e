package app.info.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds InfoDetailViewModel on first access, passing the item id parameters.
 */
public final class ViewModelLazyProvider extends Lambda implements Function0 {
    public final q.o.b.l owner;
    public final Function0 storeSupplier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        q.o.b.l owner = this.owner;
        Function0 storeSupplier = this.storeSupplier;
        Function0 parameters = this.parameters;
        return s.d.i0.a.U(owner, null, storeSupplier, Reflection.getOrCreateKotlinClass(InfoDetailViewModel.class), parameters);
    }

    public ViewModelLazyProvider(q.o.b.l owner, m.c.b.l.a qualifier, Function0 storeSupplier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.storeSupplier = storeSupplier;
        this.parameters = parameters;
    }
}
