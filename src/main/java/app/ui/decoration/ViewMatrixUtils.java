/*
 * Builds the matrix that maps a view's local coordinates into an ancestor's coordinate space. It
 * walks up the parent chain and composes each level's position, scroll and transform. Matrix and
 * RectF thread-local pools are exposed, each under two names, and they return null on each thread
 * until a value is set.
 */
package app.ui.decoration;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper matrix calculation class used for calculating viewmatrix in relation to another view.
 */
public final class ViewMatrixUtils {

  public static final ViewMatrixUtils INSTANCE = null;
  public static final ThreadLocal<Matrix> matrixPool = new ThreadLocal<>();
  public static final ThreadLocal<RectF> rectPool = new ThreadLocal<>();
  /**
   * The same pools under the names the behaviours read.
   */
  public static final ThreadLocal<Matrix> matrixCache = matrixPool;
  public static final ThreadLocal<RectF> rectFCache = rectPool;

  /**
   * The recursion reaches the ancestor first, then each level pre-multiplies its part onto the
   * caller's matrix in place. Any transform already in that matrix is therefore applied after the
   * result.
   */
  public static final void accumulateMatrix(ViewParent ancestor, View view, Matrix matrix) {
    ViewParent parent = view.getParent();
    // Climbing stops at the ancestor, or at a parent that is not a View; the ancestor's own scroll
    // is not subtracted.
    if (parent instanceof View) {
      if (parent != ancestor) {
        accumulateMatrix(ancestor, (View) parent, matrix);
        // Children are positioned in their parent's scrolled content space, so the parent's scroll
        // is removed; a parent scrolled down 100px shifts the child up by 100.
        matrix.preTranslate(-(float) ((View) parent).getScrollX(), -(float) ((View) parent).getScrollY());
      }
    }

    matrix.preTranslate(view.getLeft(), view.getTop());
    Matrix viewMatrix = view.getMatrix();
    Intrinsics.checkNotNullExpressionValue(viewMatrix, "view.matrix");
    // An identity transform would change nothing, so concatenation is skipped for views without
    // translation, scale or rotation.
    if (!viewMatrix.isIdentity()) {
      matrix.preConcat(view.getMatrix());
    }

  }

  /**
   * The same as accumulateMatrix.
   */
  public static final void offsetDescendantMatrix(ViewParent ancestor, View view, Matrix matrix) {
    // Same call with the same in-place effect on matrix.
    accumulateMatrix(ancestor, view, matrix);
  }
}
