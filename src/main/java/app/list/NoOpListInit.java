/*
 * Shared list-init callback that does nothing except check that its receiver is non-null.
 * ListScreen's mask constructor uses it when bit 0x10 is set.
 */
package app.list;

import app.ui.layout.ProgramListUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpListInit extends Lambda implements Function1 {

    public static final NoOpListInit INSTANCE = new NoOpListInit();

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((ProgramListUi) receiver, "$receiver");
        return Unit.INSTANCE;
    }

    public NoOpListInit() {
        super(1);
    }
}
