/*
 * Builds one Epoxy row per marker for the marker chooser, giving each row its marker data and the
 * shared click callback.
 */
package cz.alrenex.a4e.screens.map.markerdialog.epoxy;

import cz.alrenex.a4e.model.MarkerData;

import app.core.ui.screens.map.markerdialog.items.MarkerListItemModel;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy controller for the map marker chooser
 */
public final class MapMarkerChooserController extends EpoxyController {
    private final MarkerData[] markers;
    private final Function1<MarkerData, Unit> onMarkerClick;

    public MapMarkerChooserController(MarkerData[] markers, Function1<? super MarkerData, Unit> onMarkerClick) {
        super();
        this.markers = markers;
        this.onMarkerClick = (Function1<MarkerData, Unit>) onMarkerClick;
    }

    @Override
    public void buildModels() {
        // Rows keep the order of the array, and an empty array builds no rows.
        for (MarkerData data : markers) {
            MarkerListItemModel model = new MarkerListItemModel();
            // The marker id is the Epoxy model id, so rows are matched by marker across rebuilds;
            // two markers with the same id would clash.
            model.id(data.getId());
            model.data(data);
            model.onMarkerClick(onMarkerClick);
            add(model);
        }
    }
}
