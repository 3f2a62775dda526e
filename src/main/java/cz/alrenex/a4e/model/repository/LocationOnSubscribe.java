/*
 * Builds the body of the location Observable. On each subscription it asks the repository's fused
 * client for the last known fix and registers a callback for continuous updates using the
 * repository's location request. Both listeners write into the same emitter. The emitter's
 * cancellable is tied to the update callback, so disposing the subscription unregisters it.
 */
package cz.alrenex.a4e.model.repository;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class LocationOnSubscribe<T> implements ObservableOnSubscribe<Location> {
    public final LocationRepositotyImpl repository;

    public LocationOnSubscribe(LocationRepositotyImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(ObservableEmitter<Location> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Emit the last known location first
        this.repository.fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new LastLocationListener(emitter));
        // Then register the callback for location updates on the current looper
        LatestLocationCallback locationCallback = new LatestLocationCallback(emitter);
        // Updates are delivered on the subscribing thread's Looper, so subscribe must run on a
        // thread that has a prepared Looper. Otherwise checkState throws here, after the
        // last-location listener is already attached but before any updates are requested.
        Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
        Looper looper = Looper.myLooper();
        String simpleName = LocationCallback.class.getSimpleName();
        Preconditions.checkNotNull(locationCallback, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(simpleName, "Listener type must not be null");
        this.repository.fusedLocationProviderClient.requestLocationUpdates(this.repository.locationRequest, locationCallback, looper);
        // Stop the updates when the subscription is cancelled
        emitter.setCancellable(new LocationUpdatesCanceller(this, locationCallback));
    }
}
