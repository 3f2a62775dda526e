/*
 * Declares a stream that supplies lists of marker data to its subscribers.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.MarkerData;

import io.reactivex.Observable;

import java.util.List;

public interface MarkersRepository {
    Observable<List<MarkerData>> observeMarkersData();
}
