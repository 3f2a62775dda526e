/*
 * Converts each emitted list of stored marker records into a list of MarkerData for the markers
 * stream, dropping records that cannot be converted.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreMarkerData;
import cz.alrenex.a4e.model.FirestoreMarkerDataKt;
import cz.alrenex.a4e.model.MarkerData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerDataMapper<T, R> implements Function {
    public static final MarkerDataMapper INSTANCE = new MarkerDataMapper();

    public MarkerDataMapper() {
    }

    /**
     * This is the untyped entry point Rx calls. It casts the input to List, so any other input
     * type fails with ClassCastException.
     */
    @Override
    public Object apply(Object input) {
        return apply((List) input);
    }

    public final List<MarkerData> apply(List<FirestoreMarkerData> firestoreMarkersData) {
        Intrinsics.checkNotNullParameter(firestoreMarkersData, "firestoreMarkersData");
        ArrayList markersData = new ArrayList();
        for (FirestoreMarkerData firestoreMarkerData : firestoreMarkersData) {
            MarkerData markerData = FirestoreMarkerDataKt.toMarkerData(firestoreMarkerData);
            // toMarkerData can return null, and those records are skipped. For example, three
            // records with one unconvertible record produce a list of two.
            if (markerData != null) {
                markersData.add(markerData);
            }
        }
        return markersData;
    }
}
