// STAND-IN: Google Maps (a renderer, not rebuilt): told when the map can be used
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
