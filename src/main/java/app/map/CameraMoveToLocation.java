package app.map;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import f.g.a.d.j.i.a;

import java.util.Objects;

import t.w.c.j;

    /**
     * Map callback that centres the camera on one location without changing the zoom.
     */
    public final class CameraMoveToLocation implements f.g.a.d.j.d {
        public CameraMoveToLocation(Location location) {
            this.location = location;
        }
        public final Location location;

        @Override
        public final void a(f.g.a.d.j.b it) {
            Location location = this.location;
            j.d(location, "location");
            double latitude = location.getLatitude();
            double longitude = this.location.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            f.g.a.d.f.b update;
            try {
                a factory = f.g.a.d.c.a.g;
                // Throws if the maps camera factory has not yet been set up, before a map is
                // ready.
                f.g.a.d.c.a.m(factory, "CameraUpdateFactory is not initialized");
                update = factory.i0(latLng);
                Objects.requireNonNull(update, "null reference");
            } catch (RemoteException e) {
                throw new f.g.a.d.j.j.c(e);
            }
            try {
                it.a.m0(update);
            } catch (RemoteException e) {
                throw new f.g.a.d.j.j.c(e);
            }
        }
    }
