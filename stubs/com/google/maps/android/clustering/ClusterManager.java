// STAND-IN: android-maps-utils clustering (draws on the Google Maps stand-in): keeps the items and, on cluster() and
// when the camera comes to rest, groups them (the items at one point form one cluster) and hands the clusters to its renderer
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemInfoWindowClickListener<T> onClusterItemInfoWindowClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        renderer.setOnClusterClickListener(onClusterClickListener);
        renderer.setOnClusterItemInfoWindowClickListener(onClusterItemInfoWindowClickListener);
        this.renderer.onClustersChanged(Collections.emptySet());
        this.renderer = renderer;
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> listener) {
        onClusterItemInfoWindowClickListener = listener;
        renderer.setOnClusterItemInfoWindowClickListener(listener);
    }

    public synchronized void clearItems() {
        items.clear();
    }

    public synchronized void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    /**
     * Grouping runs on the calling thread and hands the renderer its result at once;
     * android-maps-utils clusters on a background task and renders later.
     */
    public synchronized void cluster() {
        Map<LatLng, List<T>> byPoint = new LinkedHashMap<>();
        for (T item : items) {
            List<T> atPoint = byPoint.get(item.getPosition());
            if (atPoint == null) {
                atPoint = new ArrayList<>();
                byPoint.put(item.getPosition(), atPoint);
            }
            atPoint.add(item);
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (Map.Entry<LatLng, List<T>> entry : byPoint.entrySet()) {
            clusters.add(new PointCluster<>(entry.getKey(), entry.getValue()));
        }
        renderer.onClustersChanged(clusters);
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return renderer.onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        renderer.onInfoWindowClick(marker);
    }

    private static final class PointCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        PointCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
