package cz.alrenex.a4e.model.repository;

import s.d.n;

/**
 * Emits the detail data for a single venue.
 */
public interface VenueDetailRepository {
    n<VenueDetailData> observe();
}
