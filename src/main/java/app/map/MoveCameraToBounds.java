package app.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;

import f.g.a.d.j.a;

import java.util.Objects;

import t.q_2;
import t.w.c.j;

    /**
     * Fits the camera to every point collected in the builder, with 70 px padding; the fragment
     * and padding arguments are ignored and 70 is fixed.
     */
    public final class MoveCameraToBounds<T> implements s.d.e0.g {
        public MoveCameraToBounds(MapFragment fragment, f.g.a.d.j.b map, LatLngBounds.a boundsBuilder, int padding) {
            this.map = map;
            this.boundsBuilder = boundsBuilder;
        }
        public final f.g.a.d.j.b map;
        public final LatLngBounds.a boundsBuilder;

        @Override
        public void accept(Object value) {
            q_2 it = (q_2) value;
            j.e(it, "<anonymous parameter 0>");
            f.g.a.d.j.b map = this.map;
            // Building bounds from an empty builder fails, so callers must have added at least one
            // point, which MarkersConsumer guarantees by skipping empty lists.
            a update = f.g.a.d.c.a.I(this.boundsBuilder.a(), 70);
            Objects.requireNonNull(map);
            try {
                map.a.k0(update.a);
            } catch (RemoteException e) {
                throw new f.g.a.d.j.j.c(e);
            }
        }
    }
