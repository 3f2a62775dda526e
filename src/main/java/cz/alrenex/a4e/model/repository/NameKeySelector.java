/*
 * Extracts a venue's name as the second sort key. VenuesSortMapper pairs it with OrderKeySelector,
 * so venues that share an order value are arranged by name.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameKeySelector extends Lambda<Comparable<?>> implements Function1<Venue, Comparable<?>> {
    public static final NameKeySelector INSTANCE = new NameKeySelector();

    public NameKeySelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Venue venue) {
        Intrinsics.checkNotNullParameter(venue, "it");
        return venue.getName();
    }
}
