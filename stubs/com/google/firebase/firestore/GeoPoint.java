// STAND-IN: com.google.firebase.firestore.GeoPoint (Firestore is not served): a latitude/longitude pair.
package com.google.firebase.firestore;

public final class GeoPoint {
    private final double latitude;
    private final double longitude;

    /**
     * No range check here; Firestore's GeoPoint rejects latitude outside ±90, longitude ±180.
     */
    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GeoPoint && ((GeoPoint) other).latitude == latitude && ((GeoPoint) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
