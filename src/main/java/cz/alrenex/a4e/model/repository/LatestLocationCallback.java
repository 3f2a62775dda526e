/*
 * Receives batches of fixes from the fused location provider and passes only the last fix of each
 * batch to the Rx emitter it was built with.
 */
package cz.alrenex.a4e.model.repository;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import io.reactivex.ObservableEmitter;

public final class LatestLocationCallback extends LocationCallback {
    public final ObservableEmitter emitter;

    public LatestLocationCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Location lastLocation = null;
        if (locationResult == null) {
            return;
        }
        // Only the final element, at index size - 1, is emitted, so a batch of three fixes emits
        // the third. A null or empty batch emits nothing and is not an error.
        int size = locationResult.getLocations().size();
        if (size != 0) {
            lastLocation = locationResult.getLocations().get(size - 1);
        }
        if (lastLocation == null) {
            return;
        }
        this.emitter.onNext(lastLocation);
    }
}
