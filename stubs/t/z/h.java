// HAND-ON: kotlin.ranges.IntRange under its R8 name t.z.h (IntRange is final, so this is a closed Int range of its own for t.z.i.b)
package t.z;

import kotlin.ranges.ClosedRange;

public final class h implements ClosedRange<Integer> {
    private final int first;
    private final int last;

    public h(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Integer getStart() {
        return first;
    }

    @Override
    public Integer getEndInclusive() {
        return last;
    }

    @Override
    public boolean contains(Integer value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }
}
