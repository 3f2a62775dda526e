/*
 * Caches circular bitmaps for timeline images, loaded through Picasso. get returns a cached bitmap
 * or null, and it starts a load unless the image is already cached or pending. BitmapTarget
 * callbacks move the image from pendingTargets into bitmaps, then call onBitmapLoaded so the
 * caller can redraw.
 */
package app.schedule.timeline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.alrenex.a4e.model.Image;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class BitmapLoader {
    public final Function0<Unit> onBitmapLoaded;
    /**
     * Keyed by the image alone, so a later get with another size returns the bitmap at the size
     * first requested.
     */
    public final Map<Image, Bitmap> bitmaps;
    public final Map<Image, BitmapTarget> pendingTargets;

    public BitmapLoader(Function0 onBitmapLoaded) {
        this.onBitmapLoaded = onBitmapLoaded;
        bitmaps = new LinkedHashMap<>();
        pendingTargets = new LinkedHashMap<>();
    }

    /**
     * The loaded bitmap of the image, or null while it loads: the first request starts a Picasso
     * load (a circle of size px) whose callback redraws the timeline.
     */
    public final Bitmap get(Image image, int size) {
        Bitmap bitmap = bitmaps.get(image);
        if (bitmap == null && !pendingTargets.containsKey(image)) {
            org.koin.java.KoinJavaComponent.get(Picasso.class).load(image.getUrl()).resize(size, size)
                    .centerCrop().transform(new app.ui.decoration.CircleTransform()).into(new BitmapTarget(image));
        }
        return bitmap;
    }

    public final class BitmapTarget implements Target {
        public final Image image;

        public BitmapTarget(Image image) {
            this.image = image;
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Putting the target here marks the image as loading and keeps a strong reference to
            // the target, which Picasso itself holds only weakly.
            BitmapLoader.this.pendingTargets.put(image, this);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // Removing the failed image without caching anything lets the next get for it start a
            // new load.
            BitmapLoader.this.pendingTargets.remove(image);
            Timber.e(e);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            BitmapLoader.this.pendingTargets.remove(image);
            BitmapLoader.this.bitmaps.put(image, bitmap);
            BitmapLoader.this.onBitmapLoaded.invoke();
        }
    }
}
