package app.map.cluster

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import cz.alrenex.a4e.cdw.R

/**
 * The info window of a marker: its title and subtitle, black on the map's white window; a marker
 * with a detail (a venue) shows an arrow, as a tap on the window opens the detail. Cluster markers
 * get the map's own window.
 */
class MarkerInfoAdapter(private val context: Context, private val renderer: ClusterRenderer) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null keeps the map's own window frame; the Maps API then asks getInfoContents for
     * its content.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        // A cluster marker has no cluster item, so null leaves it the default window.
        val data = renderer.getClusterItem(marker)?.marker ?: return null
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = data.title
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(Color.BLACK)
                // The arrow only signals the detail; the tap on the window is handled elsewhere.
                if (data.hasDetailData) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_secondary, 0)
                }
            })
            // The subtitle row is left out when the subtitle is null or empty.
            if (!data.subtitle.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = data.subtitle
                    setTextColor(Color.BLACK)
                })
            }
        }
    }
}
