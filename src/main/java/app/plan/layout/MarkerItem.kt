package app.plan.layout

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import cz.alrenex.a4e.model.MarkerData

/**
 * A map marker as an item of the cluster manager: at the marker's location, with its title and
 * subtitle.
 */
class MarkerItem(val marker: MarkerData) : ClusterItem {
    /**
     * Position, title and snippet come straight from the marker, unchanged, each time the cluster
     * manager asks.
     */
    override fun getPosition(): LatLng = marker.location

    override fun getTitle(): String? = marker.title

    override fun getSnippet(): String? = marker.subtitle
}
