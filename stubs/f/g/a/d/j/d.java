// HAND-ON: com.google.android.gms.maps.OnMapReadyCallback (onMapReady named a) under its R8 name f.g.a.d.j.d
package f.g.a.d.j;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface d extends OnMapReadyCallback {
    void a(GoogleMap map);

    @Override
    default void onMapReady(GoogleMap map) {
        a(map);
    }
}
