// STAND-IN: Google Maps (a renderer, not rebuilt): a marker, drawn as an image view (its title as the content description) that the map places
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public final class Marker {
    /** What the map does for its markers; the map that adds a marker implements it. */
    public interface Owner {
        void onClick(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        void remove(Marker marker);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private final ImageView view;

    public Marker(Owner owner, MarkerOptions options, Context context) {
        this.owner = owner;
        this.options = options;
        view = new ImageView(context);
        BitmapDescriptor icon = options.icon;
        if (icon.bitmap != null) {
            view.setImageBitmap(icon.bitmap);
        } else if (icon.resourceId != 0) {
            view.setImageResource(icon.resourceId);
        } else {
            // the default pin: a blue dot
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            // Google Maps' own default marker is a red pin, not this dot.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.rgb(30, 136, 229));
            dot.setStroke(size / 8, Color.WHITE);
            dot.setSize(size, size);
            view.setImageDrawable(dot);
        }
        view.setContentDescription(options.title);
        view.setOnClickListener(v -> owner.onClick(this));
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    /** The view that draws this marker on the map. */
    public ImageView getView() {
        return view;
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        owner.hideInfoWindow(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
