/*
 * Receives the single location from the my-location button flow and, if the map fragment exists,
 * queues a CameraMoveToLocation on the map.
 */
package app.map;

import android.location.Location;

import com.google.android.gms.maps.SupportMapFragment;

import io.reactivex.functions.Consumer;

    public final class LocationConsumer<T> implements Consumer {
        public LocationConsumer(MapFragment fragment) {
            this.fragment = fragment;
        }
        public final MapFragment fragment;

        @Override
        public void accept(Object value) {
            Location location = (Location) value;
            SupportMapFragment mapFragment = this.fragment.mapFragment;
            // mapFragment is null until onViewCreated has run, and in that case the location is
            // dropped.
            if (mapFragment != null) {
                mapFragment.getMapAsync(new CameraMoveToLocation(location));
            }

        }
    }
