package app.map;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.model.MarkerData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.base.fragment.BaseFragment2;
import app.plan.layout.MarkerItem;
import app.map.contract.MapContract;
import app.venuedetail.VenueDetailFragment;

import java.util.Objects;

import t.w.c.j;

/**
 * Map screen: hosts a child map fragment inside MyLocationLayout, clusters venue markers and
 * enables the my-location button once fine location permission is granted.
 */
public final class MapFragment extends BaseFragment2 implements MapContract.MapView {
   
    public f.g.a.d.j.g mapFragment;
    public f.g.e.a.b.c<MarkerItem> markerStore;
    public MyLocationLayout layout;
    public final t.e_2 viewModel;

    public MapFragment() {
        StoreOwnerViewModelStore storeProvider = new StoreOwnerViewModelStore(this);
        // The view model is created lazily on first getValue(), so constructing the fragment does
        // not touch the view model store.
        viewModel = s.d.i0.a.e0(t.f_2.NONE, new ViewModelResolver(this, null, storeProvider, null));
    }

    /**
     * With fine location granted, turns on the location layer and the button wiring; otherwise
     * requests the permission with request code 1, and l0 re-enters here when the user grants it.
     */
    public static final void enableMyLocation(MapFragment fragment, f.g.a.d.j.b googleMap) {
        // Zero is the granted result for a permission check; any other value takes the request
        // branch.
        if (q.i.c.a.a(fragment.y0(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            try {
                googleMap.a.E0(true);
            } catch (RemoteException e) {
                throw new f.g.a.d.j.j.c(e);
            }
            f.g.a.d.j.h uiSettings = googleMap.b();

            j.d(uiSettings, "uiSettings");
            try {
                uiSettings.a.O(true);
            } catch (RemoteException e) {
                throw new f.g.a.d.j.j.c(e);
            }

            // Requires W to have run first, since the layout is only built there; a missing layout
            // throws.
            MyLocationLayout layout = fragment.layout;

            if (layout == null) {
                j.m("layout");
                throw null;
            }

            FloatingActionButton btnMyLocation = layout.btnMyLocation;

            if (btnMyLocation == null) {
                j.m("btnMyLocation");
                throw null;
            }

            // The button tap fetches a single location fix and recentres the camera on it.
            f.m.a.a.N(btnMyLocation, 0L, new MyLocationClickListener(fragment), 1);
            btnMyLocation.o(null, true);
        } else {
            // ask for the location permission with request code 1
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
            // Requesting a permission needs an attached host, so a detached fragment throws
            // instead of silently dropping the request.
            if (fragment.B == null) {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            } else {
                FragmentManager manager = fragment.x();
                if (manager.y != null) {
                    // Records which fragment asked and with code 1, so the result is routed back
                    // to this fragment's l0.
                    FragmentManager.LaunchedFragmentInfo item = new FragmentManager.LaunchedFragmentInfo(fragment.n_2, 1);
                    manager.z.addLast(item);
                    manager.y.a(permissions);
                } else {
                    Objects.requireNonNull(manager.q_3);

                }
            }
        }
    }


    @Override 
    public boolean isBackHandled() {
        return false;
    }

    @Override 
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        Context context = this.y0();
        j.d(context, "requireContext()");
        this.layout = new MyLocationLayout(context);
        return this.layout.getView();
    }

    @Override 
    public void showVenueDetail(MarkerData marker) {
        j.e(marker, "marker");
        if (marker.getHasDetailData()) {
            FragmentActivity activity = this.getFragmentActivity();
            if (activity != null) {
                String id = marker.getId();
                j.e(id, "venueId");
                VenueDetailFragment detailFragment = new VenueDetailFragment();
                s.d.i0.a.s1(detailFragment, new t.i<>("venue_id", id));
                FragmentActivity.showFragment$default(activity, detailFragment, null, 2, null);
            }
        }

    }

    @Override 
    public void l0(int requestCode, String[] permissions, int[] grantResults) {
        j.e(permissions, "permissions");
        j.e(grantResults, "grantResults");
        // Only a non-empty result for request code 1 is handled; an empty array comes from a
        // cancelled request and is ignored.
        if (requestCode == 1 && !(grantResults.length == 0)) {
            // Only the first entry is read, matching the single permission requested.
            if (grantResults[0] == 0) {
                f.g.a.d.j.g mapFragment = this.mapFragment;
                if ((mapFragment != null)) {
                    mapFragment.P0(new f.g.a.d.j.d() {
                        @Override
                        public final void a(f.g.a.d.j.b it) {
                            MapFragment fragment = MapFragment.this;
                            j.d(it, "it");
                            MapFragment.enableMyLocation(fragment, it);
                        }
                    });
                }
            }
        }
    }

    @Override 
    public void q0(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        super.q0(view, savedInstanceState);
        FragmentManager childManager = this.l();
        q.o.b.a transaction = new q.o.b.a(childManager);
        // A new map fragment is added on every view creation, placed into the container the layout
        // gave the id map_container.
        this.mapFragment = new f.g.a.d.j.g();
        f.g.a.d.j.g mapFragment = this.mapFragment;
        transaction.e(R.id.map_container, mapFragment, null, 1);
        transaction.c();

        // The map callback is registered after the transaction is committed, so it runs against
        // the fragment just added.
        mapFragment = this.mapFragment;
        if (mapFragment != null) {
            mapFragment.P0(new MapCallback(this));
        }

        s.d.c0.a disposables = this.disposables;
        // Marker errors go to the shared fragment error handler; the subscription lives in
        // disposables and ends with them.
        s.d.c0.b disposable = f.m.a.a.L(((MarkersViewModel) this.viewModel.getValue()).markers).subscribe(new MarkersConsumer(this), new ErrorConsumer(this));
        j.d(disposable, "viewModel.observeMarkers…orBase(it)\n            })");
        s.d.i0.a.r0(disposables, disposable);
    }

    public static final int defaultFlag = 0;

}
