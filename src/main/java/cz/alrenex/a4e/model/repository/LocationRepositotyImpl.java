package cz.alrenex.a4e.model.repository;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the device location as an Observable, built on one shared location request configured
 * once in the constructor.
 */
public final class LocationRepositotyImpl implements LocationRepository {
    final FusedLocationProviderClient fusedLocationProviderClient;
    final LocationRequest locationRequest;

    public LocationRepositotyImpl(
            FusedLocationProviderClient fusedLocationProviderClient
    ) {
        Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        LocationRequest request = new LocationRequest();
        request.setWaitForAccurateLocation(true);
        // interval of 10 s; the fastest interval follows it until it is set explicitly
        // Until a fastest interval is set explicitly it follows the interval: 10000 / 6.0
        // gives about 1666 ms.
        request.setInterval(10000L);
        // fastest interval of 5 s
        // Marking the fastest interval explicit keeps later interval changes from overwriting the
        // 5000 ms set here.
        request.setFastestInterval(5000L);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest = request;
    }

    @Override
    public Observable<Location> observeMyLocation() {
        Observable locations = Observable.create(new LocationOnSubscribe<>(this));
        Intrinsics.checkNotNullExpressionValue(locations, "Observable.create { emit\u2026)\n            }\n        }");
        return locations;
    }
}
