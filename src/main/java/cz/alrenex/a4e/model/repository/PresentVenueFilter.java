/*
 * Passes only Optionals that hold a venue. VenueDetailRepositoryImpl uses it to drop emissions in
 * which no venue in the list has the requested id.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class PresentVenueFilter<T> implements Predicate<Optional<Venue>> {
    public static final PresentVenueFilter INSTANCE = new PresentVenueFilter();

    public PresentVenueFilter() {
    }

    @Override
    public final boolean test(Optional<Venue> venue) {
        Intrinsics.checkNotNullParameter(venue, "it");
        return venue.isPresent();
    }
}
