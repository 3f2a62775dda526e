package app.map;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

    public final class MarkersConsumer<T> implements s.d.e0.g {
        public MarkersConsumer(MapFragment fragment) {
            this.fragment = fragment;
        }
        public final MapFragment fragment;

        @Override
        public void accept(Object value) {
            List markers = (List) value;
            Intrinsics.checkNotNullExpressionValue(markers, "markers");
            // An empty list keeps the markers already shown and never builds empty bounds.
            if (!markers.isEmpty()) {
                f.g.a.d.j.g mapFragment = this.fragment.mapFragment;
                if (mapFragment != null) {
                    mapFragment.P0(new MarkersUpdateCallback(this, markers));
                }

            }

        }
    }
