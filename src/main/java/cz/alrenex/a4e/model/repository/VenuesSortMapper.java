/*
 * Sorting step applied to each emitted venue list; it returns a new sorted list and leaves the
 * input list unchanged.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VenuesSortMapper<T, R> implements Function<List<Venue>, List<Venue>> {
    public static final VenuesSortMapper INSTANCE = new VenuesSortMapper();

    public VenuesSortMapper() {
    }

    // Sorts venues by their order, then by name
    @Override
    public final List<Venue> apply(List<Venue> venues) {
        Intrinsics.checkNotNullParameter(venues, "venues");
        // Example: (order 2, A), (order 1, C), (order 1, B) becomes B, C, A. compareBy places null
        // keys before non-null ones.
        return CollectionsKt.sortedWith(venues, ComparisonsKt.compareBy(OrderKeySelector.INSTANCE, NameKeySelector.INSTANCE));
    }
}
