// Stand-in for PhotoView (uk.co.senab.photoview): not served here; an ImageView that zooms with a pinch or a double tap and pans while zoomed
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private ScaleType fitType = ScaleType.FIT_CENTER;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap doubles the zoom or resets it to 1; PhotoView instead cycles through
                // its minimum, medium and maximum scales.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) {
                    return false;
                }
                // Panning is not held inside the image edges here, as it is in PhotoView.
                zoom.postTranslate(-dx, -dy);
                applyZoom();
                return true;
            }
        });
    }

    /** The zoom factor over the fitted image (1 = not zoomed). */
    public float getScale() {
        return scale;
    }

    /** The scale type of the unzoomed image; zooming draws through a matrix on top of it. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            fitType = scaleType;
        }
        super.setScaleType(scale > 1f ? ScaleType.MATRIX : fitType);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target == 1f) {
            scale = 1f;
            zoom.reset();
            setScaleType(fitType);
            return;
        }
        if (scale == 1f) {
            zoom.set(fittedMatrix());
        }
        zoom.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        applyZoom();
    }

    private void applyZoom() {
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(zoom);
    }

    /** The matrix that shows the drawable as the fitting scale type does. */
    private Matrix fittedMatrix() {
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float width = getWidth(), height = getHeight();
            float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
            // Only centered fits are rebuilt, so zooming from CENTER_CROP, FIT_XY, FIT_START or
            // FIT_END starts from a centered fit, unlike PhotoView.
            float fit = Math.min(width / dw, height / dh);
            if (fitType == ScaleType.CENTER_INSIDE) {
                fit = Math.min(fit, 1f);
            }
            matrix.postScale(fit, fit);
            matrix.postTranslate((width - dw * fit) / 2f, (height - dh * fit) / 2f);
        }
        return matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
