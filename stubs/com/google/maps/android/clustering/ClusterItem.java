// STAND-IN: android-maps-utils clustering (draws on the Google Maps stand-in): an item that the cluster manager places
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
