/*
 * Turns a FirestoreMarkerData into MarkerData, converting the GeoPoint location to a LatLng and
 * the Timestamp to a Date.
 */
package cz.alrenex.a4e.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.GeoPoint;

import java.util.Date;

public final class FirestoreMarkerDataKt {

    public static final MarkerData toMarkerData(FirestoreMarkerData firestoreMarker) {
        GeoPoint location = firestoreMarker.getLocation();
        // With no location, the marker has no position to place, so the result is null rather than
        // a MarkerData.
        if (location == null) {
            return null;
        }

        String id = firestoreMarker.getId();
        String title = firestoreMarker.getTitle();
        String subtitle = firestoreMarker.getSubtitle();
        MarkerData.Category category = MarkerData.Category.Companion.getById(firestoreMarker.getCategory());
        Timestamp timestamp = firestoreMarker.getCreatedAt();
        // createdAt stays null when no timestamp is stored.
        Date createdAt = timestamp != null ? timestamp.toDate() : null;
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());

        return new MarkerData(id, title, subtitle, category, createdAt, position, false);
    }
}
