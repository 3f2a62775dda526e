// HAND-ON: kotlin.ranges.RangesKt under its R8 name t.z.i
package t.z;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class i {
    private i() {
    }

    public static int b(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }
}
