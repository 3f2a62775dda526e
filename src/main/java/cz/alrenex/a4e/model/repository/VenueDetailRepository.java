/*
 * Contract exposing a stream of detail data for one venue.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.Observable;

public interface VenueDetailRepository {
    Observable<VenueDetailData> observe();
}
