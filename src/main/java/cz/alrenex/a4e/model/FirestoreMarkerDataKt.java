package cz.alrenex.a4e.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.GeoPoint;

import java.util.Date;

public final class FirestoreMarkerDataKt {

    /**
     * Returns null when there is no location, because a marker cannot be placed without a
     * position. A missing createdAt becomes a null date instead of failing.
     */
    public static final MarkerData toMarkerData(FirestoreMarkerData $this$toMarkerData) {
        GeoPoint location = $this$toMarkerData.getLocation();
        if (location == null) {
            return null;
        }

        String id = $this$toMarkerData.getId();
        String title = $this$toMarkerData.getTitle();
        String subtitle = $this$toMarkerData.getSubtitle();
        MarkerData.Category category = MarkerData.Category.Companion.getById($this$toMarkerData.getCategory());
        Timestamp timestamp = $this$toMarkerData.getCreatedAt();
        Date createdAt = timestamp != null ? timestamp.toDate() : null;
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());

        // The last argument always starts the marker as false.
        MarkerData markerData = new MarkerData(id, title, subtitle, category, createdAt, position, false);
        return markerData;
    }
}
