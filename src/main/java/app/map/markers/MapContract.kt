package app.map.markers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.contract.MapContract.MapView
import com.airbnb.epoxy.EpoxyRecyclerView
import cz.alrenex.a4e.model.MarkerData
import cz.alrenex.a4e.screens.map.markerdialog.epoxy.MapMarkerChooserController

/**
 * Dialog listing the markers at one spot of the map, which can't be zoomed apart; a chosen marker
 * is handed to the map screen shown beside the dialog.
 */
class MapContract : DialogFragment() {

    /**
     * Kept only in memory, not in arguments.
     */
    private var markers: Array<MarkerData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the markers are not kept across a re-creation
        if (markers == null) {
            // State loss is allowed because this can run while the host is being restored.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = EpoxyRecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.setControllerAndBuildModels(MapMarkerChooserController(markers ?: emptyArray()) { marker ->
            dismiss()
            // Only the first MapView among the fragments receives the marker. If none is found,
            // the choice is dropped.
            parentFragmentManager.fragments.filterIsInstance<MapView>().firstOrNull()?.showVenueDetail(marker)
        })
        return list
    }

    companion object {
        const val TAG = "MapMarkerChooser"

        @JvmStatic
        fun newInstance(markers: Array<MarkerData>): MapContract = MapContract().also { it.markers = markers }
    }
}
