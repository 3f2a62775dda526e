// STAND-IN: the fused location provider (a device, not rebuilt): receives location updates
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
