/*
 * Click listener that finishes the gallery activity it was built with, so tapping the view it is
 * set on closes that screen.
 */
package app.gallery;

import android.view.View;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public CloseClickListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
