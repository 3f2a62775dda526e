/*
 * Extracts a venue's order value as the first sort key that VenuesSortMapper compares.
 * NameKeySelector is consulted only when two venues have equal order values.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderKeySelector extends Lambda<Comparable<?>> implements Function1<Venue, Comparable<?>> {
    public static final OrderKeySelector INSTANCE = new OrderKeySelector();

    public OrderKeySelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Venue venue) {
        Intrinsics.checkNotNullParameter(venue, "it");
        return venue.getOrder();
    }
}
