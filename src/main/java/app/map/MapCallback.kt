/*
 * Sets up the map once it is ready: hides the built-in controls, creates a cluster manager, hands
 * it to the fragment, and routes the map's camera-idle, marker-click and info-window-click events
 * through it. One renderer instance serves both the cluster manager and the info-window adapter. A
 * tap on a cluster either lists its co-located items in a MapContract dialog or zooms the camera
 * to fit the cluster.
 */
package app.map

import app.map.cluster.ClusterRenderer
import app.map.cluster.MarkerInfoAdapter
import app.plan.layout.MarkerItem
import app.map.markers.MapContract
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager

class MapCallback(private val mapFragment: MapFragment): OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.apply {
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
        }

        val markerStore = ClusterManager<MarkerItem>(mapFragment.requireContext(), map)
        mapFragment.markerStore = markerStore

        val renderer = ClusterRenderer(mapFragment.requireContext(), map, markerStore)
        map.setInfoWindowAdapter(MarkerInfoAdapter(
            mapFragment.requireContext(),
            renderer
        )
        )

        markerStore.setRenderer(renderer)
        markerStore.setOnClusterItemInfoWindowClickListener { item ->
            mapFragment.showVenueDetail(item.marker)
        }
        map.setOnCameraIdleListener(markerStore)
        map.setOnMarkerClickListener(markerStore)
        map.setOnInfoWindowClickListener(markerStore)
        // Returning true consumes the click, so the map's default marker handling does not also
        // run. Example: three items that all sit at one location give one distinct location, so
        // they are listed instead of zoomed.
        markerStore.setOnClusterClickListener { cluster ->
            val sameLocation = cluster.items.map { it.marker.location }.distinct().size == 1
            // Items at one location can't be zoomed apart, so they are listed instead
            if (sameLocation) {
                val markers = cluster.items.map { it.marker }.toTypedArray()
                MapContract.newInstance(markers).show(mapFragment.parentFragmentManager, MapContract.TAG)
            } else {
                val boundsBuilder = LatLngBounds.builder()
                for (item in cluster.items) {
                    boundsBuilder.include(item.position)
                }
                // A padding of 100 pixels keeps the outermost markers away from the edge of the
                // screen.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        100
                    )
                )
            }
            true
        }

        mapFragment.enableMyLocation(map)
    }

}
