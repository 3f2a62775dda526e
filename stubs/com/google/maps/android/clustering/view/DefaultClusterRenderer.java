// STAND-IN: android-maps-utils clustering (draws on the Google Maps stand-in): one marker per cluster of more than one
// item (titled with its size), else one marker per item (its title and snippet)
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final Map<Marker, Cluster<T>> clusters = new HashMap<>();
    private final Map<Marker, T> items = new HashMap<>();
    private ClusterManager.OnClusterClickListener<T> onClusterClickListener;
    private ClusterManager.OnClusterItemInfoWindowClickListener<T> onClusterItemInfoWindowClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> newClusters) {
        // All markers are dropped and re-added at once; the library reuses unchanged markers and
        // animates.
        for (Marker marker : clusters.keySet()) {
            marker.remove();
        }
        for (Marker marker : items.keySet()) {
            marker.remove();
        }
        clusters.clear();
        items.clear();
        for (Cluster<T> cluster : newClusters) {
            if (shouldRenderAsCluster(cluster)) {
                // The size becomes the title; the library draws it on the icon instead, set in
                // onBeforeClusterRendered, which is empty here.
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition()).title(String.valueOf(cluster.getSize()));
                onBeforeClusterRendered(cluster, options);
                clusters.put(map.addMarker(options), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet());
                    onBeforeClusterItemRendered(item, options);
                    items.put(map.addMarker(options), item);
                }
            }
        }
    }

    /**
     * Two or more items make a cluster here; the library's default minimum cluster size is four.
     */
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() > 1;
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    public Cluster<T> getCluster(Marker marker) {
        return clusters.get(marker);
    }

    public T getClusterItem(Marker marker) {
        return items.get(marker);
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemInfoWindowClickListener(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener) {
        onClusterItemInfoWindowClickListener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = clusters.get(marker);
        return cluster != null && onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        T item = items.get(marker);
        if (item != null && onClusterItemInfoWindowClickListener != null) {
            onClusterItemInfoWindowClickListener.onClusterItemInfoWindowClick(item);
        }
    }
}
