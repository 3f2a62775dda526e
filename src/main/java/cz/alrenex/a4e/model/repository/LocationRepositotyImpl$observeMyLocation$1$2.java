package cz.alrenex.a4e.model.repository;

import io.reactivex.functions.Cancellable;

/**
 * Unregisters the update callback from the client so that updates stop once the subscription is
 * disposed or finishes.
 */
public final class LocationRepositotyImpl$observeMyLocation$1$2 implements Cancellable {
    public final LocationRepositotyImpl$observeMyLocation$1 this$0;
    public final LocationRepositotyImpl$observeMyLocation$1$locationCallback$1 $locationCallback;

    public LocationRepositotyImpl$observeMyLocation$1$2(LocationRepositotyImpl$observeMyLocation$1 onSubscribe, LocationRepositotyImpl$observeMyLocation$1$locationCallback$1 locationCallback) {
        this.this$0 = onSubscribe;
        this.$locationCallback = locationCallback;
    }

    @Override
    public final void cancel() {
        // Must pass the same callback instance that was registered, or the updates keep running.
        this.this$0.this$0.fusedLocationProviderClient.removeLocationUpdates(this.$locationCallback);
    }
}
