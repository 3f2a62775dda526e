package app.map;

import android.location.Location;

    /**
     * Forwards each location to the map once it is ready; nothing happens when the map fragment is
     * not yet created.
     */
    public final class LocationConsumer<T> implements s.d.e0.g {
        public LocationConsumer(MapFragment fragment) {
            this.fragment = fragment;
        }
        public final MapFragment fragment;

        @Override
        public void accept(Object value) {
            Location location = (Location) value;
            f.g.a.d.j.g mapFragment = this.fragment.mapFragment;
            if (mapFragment != null) {
                mapFragment.P0(new CameraMoveToLocation(location));
            }

        }
    }
