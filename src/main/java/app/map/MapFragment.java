/*
 * Screen fragment that shows a Google map of venue markers with a my-location button. onCreateView
 * builds MyLocationLayout, and onViewCreated puts a SupportMapFragment into that layout's
 * map_container, asks for the map through MapCallback and subscribes to the MarkersViewModel
 * marker stream, whose lists MarkersConsumer draws. The location layer and the button are switched
 * on in enableMyLocation once fine-location permission is held. After a grant,
 * onRequestPermissionsResult runs enableMyLocation again. Subscriptions are collected in the
 * inherited disposables set.
 */
package app.map;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.maps.android.clustering.ClusterManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.MarkerData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.base.fragment.BaseFragment;
import app.plan.layout.MarkerItem;
import app.map.contract.MapContract;
import app.venuedetail.VenueDetailFragment;
import f.m.a.Extensions;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxkotlin.DisposableKt;

import org.jetbrains.anko.support.v4.SupportKt;


public final class MapFragment extends BaseFragment implements MapContract.MapView {
   
    /**
     * Assigned in onViewCreated and null before that; the readers shown here check for null and
     * then do nothing.
     */
    public SupportMapFragment mapFragment;
    /**
     * Cluster manager whose items MarkersUpdateCallback replaces on each non-empty marker list;
     * while it is null that step is skipped and only the camera fit runs.
     */
    public ClusterManager<MarkerItem> markerStore;
    /**
     * Built in onCreateView; enableMyLocation reads its button and throws if this is still unset.
     */
    public MyLocationLayout layout;
    /**
     * Resolves MarkersViewModel through Koin on the first getValue. Mode NONE means the lazy
     * holder is not synchronised, so it should be read from one thread only.
     */
    public final Lazy viewModel;

    public MapFragment() {
        // The store provider ties the view model to this fragment's own ViewModelStore.
        StoreOwnerViewModelStore storeProvider = new StoreOwnerViewModelStore(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, storeProvider, null));
    }

    /**
     * With fine location granted, turns on the location layer and the button wiring; otherwise
     * requests the permission with request code 1, and onRequestPermissionsResult re-enters here when the user grants it.
     */
    public static final void enableMyLocation(MapFragment fragment, GoogleMap googleMap) {
        // Any result other than granted takes the request branch.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Turns on the map's own my-location layer, which needs the permission checked above.
            googleMap.setMyLocationEnabled(true);
            com.google.android.gms.maps.UiSettings uiSettings = googleMap.getUiSettings();

            Intrinsics.checkNotNullExpressionValue(uiSettings, "uiSettings");
            // The map's built-in location button is enabled as well as the floating button wired
            // below.
            uiSettings.setMyLocationButtonEnabled(true);

            // Requires onCreateView to have run first, since the layout is only built there; a missing layout
            // throws.
            MyLocationLayout layout = fragment.layout;

            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }

            FloatingActionButton btnMyLocation = layout.btnMyLocation;

            if (btnMyLocation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnMyLocation");
                throw null;
            }

            // Each click runs MyLocationClickListener, which fetches one location and moves the
            // camera there.
            Extensions.clicks(btnMyLocation, 0L, new MyLocationClickListener(fragment), 1);
            // MyLocationLayout creates the button hidden, so it only appears once the permission
            // is held.
            btnMyLocation.show();
        } else {
            // ask for the location permission with request code 1
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
            // requestPermissions needs an attached host; a detached fragment fails here with
            // IllegalStateException and nothing is requested.
            if (fragment.getHost() == null) {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            } else {
                // Records which fragment asked and with code 1, so the result is routed back
                // to this fragment's onRequestPermissionsResult.
                fragment.requestPermissions(permissions, 1);
            }
        }
    }


    @Override 
    public boolean isBackHandled() {
        // Reports the back press as not handled by this fragment.
        return false;
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The layout object is kept in a field because enableMyLocation later needs its button;
        // the returned view holds the map container.
        this.layout = new MyLocationLayout(context);
        return this.layout.getView();
    }

    @Override 
    public void showVenueDetail(MarkerData marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Markers without detail data are ignored; a marker with detail data opens
        // VenueDetailFragment, with the marker id passed under the argument key venue_id.
        if (marker.getHasDetailData()) {
            FragmentActivity activity = this.getFragmentActivity();
            // With no hosting FragmentActivity, nothing is shown.
            if (activity != null) {
                String id = marker.getId();
                Intrinsics.checkNotNullParameter(id, "venueId");
                VenueDetailFragment detailFragment = new VenueDetailFragment();
                SupportKt.withArguments(detailFragment, new kotlin.Pair<>("venue_id", id));
                FragmentActivity.showFragment(activity, detailFragment, null, 2, null);
            }
        }

    }

    @Override 
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only request code 1, the code enableMyLocation uses, is handled. An empty result array,
        // which Android delivers when the request is interrupted, is ignored.
        if (requestCode == 1 && !(grantResults.length == 0)) {
            // Only one permission is requested, so the first result decides. A grant runs
            // enableMyLocation again on the ready map, and this time it takes the granted branch.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SupportMapFragment mapFragment = this.mapFragment;
                if ((mapFragment != null)) {
                    mapFragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public final void onMapReady(GoogleMap it) {
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            MapFragment.enableMyLocation(MapFragment.this, it);
                        }
                    });
                }
            }
        }
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childManager = this.getChildFragmentManager();
        FragmentTransaction transaction = childManager.beginTransaction();
        // A new map fragment is placed on every view creation into the container the layout gave
        // the id map_container, in place of one restored there.
        this.mapFragment = new SupportMapFragment();
        SupportMapFragment mapFragment = this.mapFragment;
        transaction.replace(R.id.map_container, mapFragment);
        transaction.commit();

        mapFragment = this.mapFragment;
        if (mapFragment != null) {
            // MapCallback receives the map once it is ready; getMapAsync calls back on the main
            // thread.
            mapFragment.getMapAsync(new MapCallback(this));
        }

        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        // This is the first read of viewModel, so it resolves the view model here. Marker lists
        // are delivered on the main thread to MarkersConsumer, and stream errors go to handleError
        // through ErrorConsumer.
        io.reactivex.disposables.Disposable disposable = Extensions.observeOnMainThread(((MarkersViewModel) this.viewModel.getValue()).markers).subscribe(new MarkersConsumer(this), new ErrorConsumer(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeMarkers…orBase(it)\n            })");
        // The subscription joins the inherited disposables set, alongside the other subscriptions
        // this screen makes.
        DisposableKt.plusAssign(disposables, disposable);
    }

    public static final int defaultFlag = 0;

    /** The form MapCallback calls, once the map is ready. */
    public final void enableMyLocation(GoogleMap googleMap) {
        enableMyLocation(this, googleMap);
    }

}
