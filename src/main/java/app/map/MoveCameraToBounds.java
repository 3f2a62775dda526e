/*
 * Final step of the marker update: when the laid-out view emits, it builds the collected bounds
 * and animates the camera so that every marker fits, with 70 pixels of padding on each side.
 */
package app.map;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

    public final class MoveCameraToBounds<T> implements Consumer {
        public MoveCameraToBounds(MapFragment fragment, GoogleMap map, LatLngBounds.Builder boundsBuilder, int padding) {
            this.map = map;
            this.boundsBuilder = boundsBuilder;
        }
        public final GoogleMap map;
        public final LatLngBounds.Builder boundsBuilder;

        @Override
        public void accept(Object value) {
            kotlin.Unit it = (kotlin.Unit) value;
            Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
            GoogleMap map = this.map;
            // build throws when no point was included, a case that MarkersConsumer excludes by
            // skipping empty lists.
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(this.boundsBuilder.build(), 70);
            Objects.requireNonNull(map);
            map.animateCamera(update);
        }
    }
