/*
 * Picasso transformation that crops a bitmap to its largest centred square, then paints that
 * square through a shader as a circle on a new bitmap of the same size. The input is recycled
 * whenever a separate square was made, and the square is recycled after drawing, so only the
 * returned bitmap stays live. key() gives Picasso a cache key for this transformation.
 */
package app.ui.decoration;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transformation cropping a bitmap to a centred circle.
 */
public final class CircleTransform implements com.squareup.picasso.Transformation {

  @Override
  public Bitmap transform(Bitmap source) {
    Intrinsics.checkNotNullParameter(source, "source");
    int size = Math.min(source.getWidth(), source.getHeight());

    // Offsets centre the square; for a 300x200 source, size is 200, x is 50 and y is 0.
    int x = (source.getWidth() - size) / 2;
    int y = (source.getHeight() - size) / 2;

    Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
    // createBitmap may hand back the source itself when the square covers all of it, so the source
    // is recycled only when a distinct copy was made.
    if (!Intrinsics.areEqual(squaredBitmap, source)) {
      source.recycle();
    }

    // The config is read from the square, as the source may have been recycled.
    Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    paint.setShader(shader);
    paint.setAntiAlias(true);

    // A circle of radius size/2 centred in the square touches all four of its edges.
    float radius = size / 2f;
    canvas.drawCircle(radius, radius, radius, paint);

    squaredBitmap.recycle();
    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
    return bitmap;
  }

  @Override
  public String key() {
    return "circle";
  }
}
