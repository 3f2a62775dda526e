/*
 * Map-ready callback that jumps the camera to a stored location: LocationConsumer builds one for
 * each location value and hands it to getMapAsync, and onMapReady centres the map on that point.
 */
package app.map;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

    public final class CameraMoveToLocation implements OnMapReadyCallback {
        public CameraMoveToLocation(Location location) {
            this.location = location;
        }
        public final Location location;

        @Override
        public final void onMapReady(GoogleMap it) {
            Location location = this.location;
            Intrinsics.checkNotNullExpressionValue(location, "location");
            double latitude = location.getLatitude();
            double longitude = this.location.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            // newLatLng changes only the camera target, so the current zoom, tilt and bearing stay
            // as they are.
            CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
            Objects.requireNonNull(update, "null reference");
            // moveCamera jumps without animation, unlike the animated fit in MoveCameraToBounds.
            it.moveCamera(update);
        }
    }
