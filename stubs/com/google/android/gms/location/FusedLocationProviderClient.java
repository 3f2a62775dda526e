// STAND-IN: the fused location provider (a device, not rebuilt): the device's location is the setting
// -Dlocation.latlng=LAT,LNG (none: the device knows no location); it is the last location and the one update that each
// request gets on its looper (none: the calling thread's). As on a device, both need the location permission.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, Handler> requests = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Read afresh from the setting on each call, not from any earlier fix.
     */
    public Task<Location> getLastLocation() {
        checkPermission();
        return Tasks.forResult(deviceLocation());
    }

    /**
     * The request's settings are ignored: the callback gets at most one update, the set location,
     * while the real provider keeps sending updates until they are removed.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        checkPermission();
        if (looper == null && Looper.myLooper() == null) {
            throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        }
        Handler handler = new Handler(looper != null ? looper : Looper.myLooper());
        requests.put(callback, handler);
        Location location = deviceLocation();
        if (location != null) {
            handler.post(() -> {
                if (requests.get(callback) == handler) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        requests.remove(callback);
        return Tasks.forResult(null);
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
        }
    }

    private static Location deviceLocation() {
        String setting = System.getProperty("location.latlng", "").trim();
        if (setting.isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",");
        // It carries no accuracy, unlike a fused fix.
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
