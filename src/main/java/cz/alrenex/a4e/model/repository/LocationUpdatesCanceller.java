/*
 * Runs when a location subscription is disposed and unregisters the callback that
 * LocationOnSubscribe registered, so live updates stop feeding that emitter.
 */
package cz.alrenex.a4e.model.repository;

import io.reactivex.functions.Cancellable;

public final class LocationUpdatesCanceller implements Cancellable {
    public final LocationOnSubscribe onSubscribe;
    public final LatestLocationCallback locationCallback;

    public LocationUpdatesCanceller(LocationOnSubscribe onSubscribe, LatestLocationCallback locationCallback) {
        this.onSubscribe = onSubscribe;
        this.locationCallback = locationCallback;
    }

    @Override
    public final void cancel() {
        // The callback passed here must be the same instance that was given to
        // requestLocationUpdates.
        this.onSubscribe.repository.fusedLocationProviderClient.removeLocationUpdates(this.locationCallback);
    }
}
