package app.map.contract

import cz.alrenex.a4e.model.MarkerData

/**
 * What the map screen offers to its parts.
 */
interface MapContract {

    /**
     * The marker chooser dialog calls this on its parent's fragments.
     */
    interface MapView {
        /** Opens the detail of the marker's venue; markers without a detail are ignored. */
        fun showVenueDetail(marker: MarkerData)
    }
}
