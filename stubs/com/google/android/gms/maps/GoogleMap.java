// STAND-IN: Google Maps (a renderer, not rebuilt): a plain map that keeps its camera and markers and draws the markers
// and the open info window as views at their Web Mercator places, on a plain background with no tiles; while shown it
// draws a frame every 16 ms, as a live map does: each asks its window for a new layout pass (and so a pre-draw)
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera changes only through moveCamera and animateCamera calls; touches neither pan nor zoom
 * it, unlike the library's map, which takes gestures.
 */
public final class GoogleMap implements Marker.Owner {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MAX_ZOOM = 21f;
    private static final float MIN_ZOOM = 2f;

    private final FrameLayout view;
    private final float tileSize;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private Marker infoWindowMarker;
    private View infoWindow;
    private boolean laidOut;
    private final Runnable frame = this::drawFrame;

    GoogleMap(Context context) {
        tileSize = 256 * context.getResources().getDisplayMetrics().density;
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                if (!laidOut) {
                    // the map has loaded: its first camera position has come to rest
                    laidOut = true;
                    cameraMoved();
                }
                place();
            }

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                removeCallbacks(frame);
                post(frame);
            }
        };
        view.setBackgroundColor(Color.rgb(232, 236, 224));
        view.setOnClickListener(v -> hideInfoWindow(infoWindowMarker));
    }

    View getView() {
        return view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** As on a device, the location layer needs the location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // Only the flag is stored; no location dot or button is drawn.
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            camera = new CameraPosition(update.target, camera.zoom);
        } else {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            LatLngBounds bounds = update.bounds;
            double width = (bounds.northeast.longitude - bounds.southwest.longitude) / 360 * tileSize;
            double height = (mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude)) * tileSize;
            double zoom = Math.min(log2((view.getWidth() - 2.0 * update.padding) / width),
                    log2((view.getHeight() - 2.0 * update.padding) / height));
            camera = new CameraPosition(bounds.getCenter(), (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        }
        cameraMoved();
    }

    /** Moves at once: the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options, view.getContext());
        markers.add(marker);
        view.addView(marker.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    @Override
    public void onClick(Marker marker) {
        // When no listener consumes the click, only the info window opens; by default the library
        // also moves the camera so the marker is centred.
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            showInfoWindow(marker);
        }
    }

    @Override
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoWindowMarker);
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(marker) : null;
            if (contents == null && marker.getTitle() == null) {
                return;
            }
            LinearLayout frame = new LinearLayout(view.getContext());
            frame.setOrientation(LinearLayout.VERTICAL);
            frame.setBackgroundColor(Color.WHITE);
            int padding = (int) (tileSize / 32);
            frame.setPadding(padding, padding, padding, padding);
            if (contents == null) {
                contents = text(marker.getTitle());
                if (marker.getSnippet() != null) {
                    frame.addView(contents);
                    contents = text(marker.getSnippet());
                }
            }
            frame.addView(contents);
            window = frame;
        }
        // The window stays a live view here, so views inside it could take their own clicks and
        // change later; the library draws an info window once as an image and routes every click
        // on it to this listener.
        window.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        infoWindowMarker = marker;
        infoWindow = window;
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            view.removeView(infoWindow);
            infoWindowMarker = null;
            infoWindow = null;
        }
    }

    @Override
    public void remove(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
        view.removeView(marker.getView());
    }

    private TextView text(String value) {
        TextView text = new TextView(view.getContext());
        text.setText(value);
        text.setTextColor(Color.BLACK);
        return text;
    }

    /** A frame every 16 ms while the map is attached; one that is shown asks its window for a new layout pass. */
    private void drawFrame() {
        if (view.isAttachedToWindow()) {
            if (view.isShown()) {
                view.requestLayout();
            }
            view.postDelayed(frame, 16);
        }
    }

    /** After a camera move the markers are placed anew and, once the move is done, the idle listener is told. */
    private void cameraMoved() {
        place();
        handler.post(() -> {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    /** Web Mercator: a marker's anchor (bottom centre) stands at its point, the info window above it. */
    private void place() {
        double scale = tileSize * Math.pow(2, camera.zoom);
        for (Marker marker : markers) {
            View icon = marker.getView();
            // Longitudes are not wrapped, so a marker across the 180th meridian from the camera
            // lands about a world-width away, while the library's map repeats the world sideways.
            float x = (float) (view.getWidth() / 2.0 + (marker.getPosition().longitude - camera.target.longitude) / 360 * scale);
            float y = (float) (view.getHeight() / 2.0 + (mercatorY(marker.getPosition().latitude) - mercatorY(camera.target.latitude)) * scale);
            icon.setTranslationX(x - icon.getWidth() / 2f);
            icon.setTranslationY(y - icon.getHeight());
            if (marker == infoWindowMarker) {
                // kept inside the map, so that a marker near its edge has a whole, readable window
                infoWindow.setTranslationX(Math.max(0, Math.min(view.getWidth() - infoWindow.getWidth(), x - infoWindow.getWidth() / 2f)));
                infoWindow.setTranslationY(y - icon.getHeight() - infoWindow.getHeight());
            }
        }
    }

    /** The Mercator y of a latitude on a world of size 1, growing southwards. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
