/*
 * Supplies images for HTML text shown in one TextView. Each image tag gets an empty
 * ResizingDrawable at once, while Picasso, taken from the global Koin container, loads the URL
 * scaled to the view's content width. When the bitmap arrives, the drawable resizes itself and
 * re-sets the view's text so the layout reflows around it.
 */
package app.ui.decoration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

public final class HtmlImageGetter implements Html.ImageGetter {

  public final android.content.Context context;
  public final android.widget.TextView targetView;

  public HtmlImageGetter(android.content.Context context, android.widget.TextView targetTextView) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(targetTextView, "targetTextView");
    this.context = context;
    this.targetView = targetTextView;
  }

  /**
   * Content width, e.g. 1080 - (40 + 40) = 1000 px; it reads the current width, so it depends on
   * the view having been laid out.
   */
  public final int getAvailableWidth() {
    int width = targetView.getWidth();
    int paddingLeft = targetView.getPaddingLeft();
    return width - (targetView.getPaddingRight() + paddingLeft);
  }

  @Override
  public Drawable getDrawable(String url) {
    final ResizingDrawable drawable = new ResizingDrawable();

    Koin koinApp = GlobalContext.INSTANCE.getOrNull();
    if (koinApp == null) {
      throw new IllegalStateException("KoinApplication has not been started".toString());
    }
    RequestCreator creator = ((Picasso) koinApp
        .get(Reflection.getOrCreateKotlinClass(Picasso.class), null, null)).load(url);
    // A target height of 0 tells Picasso to keep the aspect ratio while scaling to the content
    // width.
    creator.resize(getAvailableWidth(), 0);
    creator.into(drawable);

    return drawable;
  }

  /**
   * Serves both as the Picasso target and as the drawable embedded in the text; it draws nothing
   * until a loaded bitmap is stored in placeholder.
   */
  public final class ResizingDrawable extends BitmapDrawable implements Target {

    public Drawable placeholder;

    @Override
    public void onPrepareLoad(Drawable placeHolder) {

    }

    @Override
    public void onBitmapFailed(Exception e, Drawable placeHolder) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      Drawable loadedDrawable = new BitmapDrawable(context.getResources(), bitmap);

      placeholder = loadedDrawable;
      float intrinsicWidth = loadedDrawable.getIntrinsicWidth();
      float intrinsicHeight = loadedDrawable.getIntrinsicHeight();
      // Example with content width 1000 and a 500x250 bitmap: ratio 2, drawingWidth min(1000, 500)
      // = 500, drawingHeight 250.
      float drawingRatio = intrinsicWidth / intrinsicHeight;
      final float drawingWidth = Math.min(getAvailableWidth(), loadedDrawable.getIntrinsicWidth());
      final int drawingHeight = MathKt.roundToInt(drawingWidth / drawingRatio);

      // Bounds are reset only when width or height differ, so the text is not re-set when they
      // already match.
      if (getBounds().right != getAvailableWidth() || getBounds().bottom != drawingHeight) {
        setBounds(0, 0, getAvailableWidth(), drawingHeight);

        // The outer bounds span the full content width and the bitmap is centred: with pivot 500
        // it occupies 250..750.
        int pivotX = (int) (getBounds().right / 2f);
        loadedDrawable.setBounds(pivotX - (int) (drawingWidth / 2f), 0, pivotX + (int) (drawingWidth / 2f), drawingHeight);

        // Setting the same text again makes the TextView lay out anew and pick up the new bounds.
        targetView.setText(targetView.getText());
      }
    }

    @Override
    public void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      if (placeholder != null) {
        placeholder.draw(canvas);
      }
    }

  }

}
