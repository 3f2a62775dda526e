/*
 * Merges repository markers with venue markers into one list stream for the map screen. Venues
 * become VENUE-category MarkerData. combineLatest re-emits the merged list whenever either source
 * emits, once both sources have emitted at least once.
 */
package app.map

import app.base.ScreenViewModel
import cz.alrenex.a4e.model.MarkerData
import cz.alrenex.a4e.model.repository.LocationRepository
import cz.alrenex.a4e.model.repository.MarkersRepository
import cz.alrenex.a4e.model.repository.VenuesRepository
import f.m.a.observeOnMainThread as toMainThread
import f.m.a.toLatLng
import io.reactivex.Observable

class MarkersViewModel(
    markersRepository: MarkersRepository,
    venuesRepository: VenuesRepository,
    @JvmField val locationRepository: LocationRepository
) : ScreenViewModel() {

    val markersData: Observable<List<MarkerData>>

    init {
        val markers = markersRepository.observeMarkersData()
        // Venues without a location are dropped, so two venues where one lacks a location yield
        // one marker.
        val venues = venuesRepository.observeCollection().map { venues ->
            venues.mapNotNull { venue ->
                venue.location?.toLatLng()?.let {
                    MarkerData(
                            venue.id,
                            venue.name,
                            venue.description,
                            MarkerData.Category.VENUE,
                            null,
                            it,
                            true
                    )
                }
            }
        }
        markersData = Observable.combineLatest(arrayOf(markers, venues), ::combine).toMainThread()
    }

    /** The markers under the name the map screen reads. */
    @JvmField
    val markers: Observable<List<MarkerData>> = markersData

    /**
     * Repository markers come first and venues follow, because the array passed to combineLatest
     * is ordered markers, then venues.
     */
    @Suppress("UNCHECKED_CAST")
    private fun combine(values: Array<Any>): List<MarkerData> =
            values.map { it as List<MarkerData> }.flatten()
}
