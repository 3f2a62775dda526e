/*
 * Renders map cluster items. Before a single item is drawn, venue markers get the venue pin icon,
 * and every other item keeps the options the default renderer sets.
 */
package app.map.cluster

import android.content.Context
import app.plan.layout.MarkerItem
import app.ui.decoration.ResourceIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import cz.alrenex.a4e.model.MarkerData

/**
 * Draws the map's markers: venues with the venue pin, other markers with the map's default pin.
 */
class ClusterRenderer(context: Context, map: GoogleMap, clusterManager: ClusterManager<MarkerItem>) :
    DefaultClusterRenderer<MarkerItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: MarkerItem, markerOptions: MarkerOptions) {
        // Only the venue category changes the icon; no branch is needed for the rest, since their
        // options stay untouched.
        if (item.marker.category == MarkerData.Category.VENUE) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(ResourceIds.venueMapPinRes))
        }
    }
}
