/*
 * Builds a new list of schedule fragments by calling the fragmentFactory of the first two
 * DisplayMode constants, in declaration order.
 */
package app.di;

import java.util.ArrayList;

import timeline.ScheduleViewModel.DisplayMode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleFragmentsFactory extends Lambda implements Function2 {

    public static final ScheduleFragmentsFactory INSTANCE = new ScheduleFragmentsFactory();

    public ScheduleFragmentsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        DisplayMode[] values = DisplayMode.values();
        ArrayList fragments = new ArrayList<>(2);
        // The bound is fixed at 2, so DisplayMode must declare at least two constants. Any
        // constants after the second are ignored, and the list order follows declaration order.
        for (int i = 0; i < 2; i++) {
            fragments.add(values[i].fragmentFactory.invoke());
        }
        return fragments;
    }
}
