/*
 * Contract exposing a stream of android Location values.
 */
package cz.alrenex.a4e.model.repository;

import android.location.Location;

import io.reactivex.Observable;

public interface LocationRepository {

  Observable<Location> observeMyLocation();

}
