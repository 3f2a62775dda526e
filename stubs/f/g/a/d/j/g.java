// HAND-ON: com.google.android.gms.maps.SupportMapFragment (getMapAsync named P0) under its R8 name f.g.a.d.j.g
package f.g.a.d.j;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class g extends SupportMapFragment {
    public final void P0(OnMapReadyCallback callback) {
        getMapAsync(callback);
    }
}
