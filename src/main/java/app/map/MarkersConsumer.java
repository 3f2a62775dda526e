/*
 * Consumer for the marker stream: each non-empty list of MarkerData goes, together with this
 * consumer, into a MarkersUpdateCallback that is queued on the map.
 */
package app.map;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.SupportMapFragment;

import io.reactivex.functions.Consumer;

    public final class MarkersConsumer<T> implements Consumer {
        public MarkersConsumer(MapFragment fragment) {
            this.fragment = fragment;
        }
        public final MapFragment fragment;

        @Override
        public void accept(Object value) {
            List markers = (List) value;
            Intrinsics.checkNotNullExpressionValue(markers, "markers");
            // An empty list leaves the old markers and camera in place. Skipping it also stops
            // MarkersUpdateCallback from building bounds with no points, which
            // LatLngBounds.Builder rejects.
            if (!markers.isEmpty()) {
                SupportMapFragment mapFragment = this.fragment.mapFragment;
                if (mapFragment != null) {
                    mapFragment.getMapAsync(new MarkersUpdateCallback(this, markers));
                }

            }

        }
    }
