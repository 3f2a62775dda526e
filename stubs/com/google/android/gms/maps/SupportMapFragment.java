// STAND-IN: Google Maps (a renderer, not rebuilt): the fragment that shows a GoogleMap stand-in and hands it to its callbacks
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        for (OnMapReadyCallback callback : pending) {
            ready(callback);
        }
        pending.clear();
        return map.getView();
    }

    /** Answers on the main thread once the map exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            ready(callback);
        }
    }

    private void ready(OnMapReadyCallback callback) {
        GoogleMap readyMap = map;
        handler.post(() -> callback.onMapReady(readyMap));
    }
}
