/*
 * Orders PlanImage values by ascending getOrder through Kotlin's compareValues, which places a
 * null order before any non-null one.
 */
package app.plan.screen;

import cz.alrenex.a4e.model.PlanImage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ImageOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PlanImage) first).getOrder(), ((PlanImage) second).getOrder());
    }
}
