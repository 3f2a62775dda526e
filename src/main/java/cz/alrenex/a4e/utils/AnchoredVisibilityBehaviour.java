/*
 * CoordinatorLayout behavior that ties a view's visibility to an AppBarLayout. Each time the app
 * bar changes, its bounds are mapped into the parent, and the child is animated to full scale when
 * the bar's mapped bottom edge is greater than its minimum height for visible overlapping content,
 * or to zero scale otherwise. previousScale keeps the animation from restarting when the target is
 * unchanged. tempRect and the per-thread Matrix and RectF from ViewMatrixUtils are reused rather
 * than allocated on every change.
 */
package cz.alrenex.a4e.utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.decoration.ViewMatrixUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnchoredVisibilityBehaviour extends CoordinatorLayout.Behavior<View> {

    public Rect tempRect;
    /**
     * Last target scale, null until the first change so that the first call always animates.
     */
    public Float previousScale;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        AppBarLayout appBar = dependency instanceof AppBarLayout ? (AppBarLayout) dependency : null;
        if (appBar != null) {
            if (tempRect == null) {
                tempRect = new Rect();
            }
            Rect rect = tempRect;
            // Bounds of the app bar mapped into the parent's coordinates
            rect.set(0, 0, appBar.getWidth(), appBar.getHeight());
            ThreadLocal<Matrix> matrixCache = ViewMatrixUtils.matrixCache;
            Matrix matrix = matrixCache.get();
            if (matrix == null) {
                matrix = new Matrix();
                matrixCache.set(matrix);
            } else {
                // A reused matrix is reset so the previous call's transform is not added to this
                // one.
                matrix.reset();
            }
            ViewMatrixUtils.offsetDescendantMatrix(parent, appBar, matrix);
            ThreadLocal<RectF> rectFCache = ViewMatrixUtils.rectFCache;
            RectF rectF = rectFCache.get();
            if (rectF == null) {
                rectF = new RectF();
                rectFCache.set(rectF);
            }
            rectF.set(rect);
            matrix.mapRect(rectF);
            // Adding 0.5 before the int cast rounds non-negative values to the nearest integer, so
            // 99.6 becomes 100 and 99.4 becomes 99.
            rect.set((int) (rectF.left + 0.5F), (int) (rectF.top + 0.5F), (int) (rectF.right + 0.5F),
                    (int) (rectF.bottom + 0.5F));
            // Example: with a minimum of 56, a mapped bottom of 57 gives scale 1 and a bottom of
            // 56 gives 0.
            float scale = rect.bottom > appBar.getMinimumHeightForVisibleOverlappingContent() ? 1f : 0f;
            boolean noChange = previousScale != null && scale == previousScale;
            if (!noChange) {
                previousScale = scale;
                child.animate()
                        .scaleX(scale)
                        .scaleY(scale)
                        .setDuration(200)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            }
            return true;
        }
        return false;
    }
}
