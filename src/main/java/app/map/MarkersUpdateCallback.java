/*
 * Redraws the marker set once the map is ready and then fits the camera around it. onMapReady
 * swaps the cluster manager's items for new MarkerItems and collects every marker location into a
 * bounds builder. If the fragment still has a view, it then waits for the first pre-draw after
 * that view has a non-zero size, and MoveCameraToBounds animates the camera to those bounds. The
 * fragment is reached through the consumer that created this callback.
 */
package app.map;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.maps.android.clustering.ClusterManager;
import com.jakewharton.rxbinding2.internal.AnyToUnit;
import com.jakewharton.rxbinding2.view.RxView;

import cz.alrenex.a4e.model.MarkerData;

import app.plan.layout.MarkerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxkotlin.DisposableKt;

    public final class MarkersUpdateCallback implements OnMapReadyCallback {
        public MarkersUpdateCallback(MarkersConsumer consumer, List markers) {
            this.consumer = consumer;
            this.markers = markers;
        }
        public final MarkersConsumer consumer;
        public final List markers;

        @Override
        public final void onMapReady(final GoogleMap map) {
            MapFragment fragment = this.consumer.fragment;
            Intrinsics.checkNotNullExpressionValue(map, "it");
            Iterable markers = this.markers;
            Intrinsics.checkNotNullExpressionValue(markers, "markers");
            ClusterManager store = fragment.markerStore;
            if (store != null) {
                // remove the previous cluster items
                // Clearing and adding both run under the algorithm lock, released in finally even
                // if an exception is thrown.
                store.clearItems();
            }

            // markers is a collection, so collectionSizeOrDefault sizes the list to it exactly; 10
            // would apply only to an iterable with no size.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(markers, 10));
            Iterator iterator = markers.iterator();

            while (iterator.hasNext()) {
                MarkerData data = (MarkerData) iterator.next();
                items.add(new MarkerItem(data));
            }

            store = fragment.markerStore;
            if (store != null) {
                store.addItems(items);
            }

            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

            ArrayList locations = new ArrayList(CollectionsKt.collectionSizeOrDefault(markers, 10));
            iterator = markers.iterator();

            while (iterator.hasNext()) {
                MarkerData data = (MarkerData) iterator.next();
                locations.add(data.getLocation());
            }

            Iterator locationIterator = locations.iterator();
            while (locationIterator.hasNext()) {
                LatLng location = (LatLng) locationIterator.next();
                // Each location widens the bounds; for markers at latitudes 50.0, 50.1 and 49.9,
                // the built bounds span 49.9 to 50.1.
                boundsBuilder.include(location);
            }

            View view = fragment.getView();

            // Without a view the markers are still replaced, but the camera is not moved.
            if (!(view != null)) {
                return;
            }

            // fit the camera to the markers once the view has a size
            io.reactivex.disposables.CompositeDisposable disposables = fragment.disposables;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            // Each pre-draw emits Unit, and because FalseCallable makes the listener return false,
            // that drawing pass is cancelled while this subscription is active.
            io.reactivex.Observable preDraws = RxView.preDraws(view, FalseCallable.INSTANCE).map(AnyToUnit.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(preDraws, "RxView.preDraws(this, pr\u2026awingPass).map(AnyToUnit)");
            // A bounds-based camera update needs a map that has a size, so frames are skipped
            // until the view's width and height are both above zero. firstOrError takes that one
            // frame and ends the subscription, and errors go to RxJava's global error handler.
            io.reactivex.disposables.Disposable disposable = preDraws.filter(new ViewLaidOutPredicate<>(view)).firstOrError().subscribe(new MoveCameraToBounds<>(fragment, map, boundsBuilder, 70), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
            Intrinsics.checkNotNullExpressionValue(disposable, "view.preDraws(Callable {…dding))\n                }");
            DisposableKt.plusAssign(disposables, disposable);
        }
    }
