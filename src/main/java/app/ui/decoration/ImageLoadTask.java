/*
 * Runnable that captures an image view, an image, its loading flags and a transformation at
 * construction. When run, it passes them unchanged to Extensions.loadImageNow, so a load can be
 * scheduled now and carried out later with its options fixed up front.
 */
package app.ui.decoration;

import android.view.View;
import android.widget.ImageView;

import cz.alrenex.a4e.model.Image;

import app.ui.images.ImageTransformation;
import f.m.a.Extensions;

/**
 * Runnable used to load an image using a {@link ImageView}.
 */
public final class ImageLoadTask implements Runnable {

  public final View view;
  public final ImageView imageView;
  public final Image image;
  public final boolean animate;
  public final boolean circular;
  public final ImageTransformation transform;
  public final boolean fadeIn;


  /**
   * Every run call repeats the same loadImageNow call with the stored arguments.
   */
  @Override
  public final void run() {
    Extensions.loadImageNow(imageView, image, animate, circular, transform, fadeIn);
  }

  public ImageLoadTask(View view, ImageView imageView, Image image, boolean animate, boolean circular, ImageTransformation transform, boolean fadeIn) {
    this.view = view;
    this.imageView = imageView;
    this.image = image;
    this.animate = animate;
    this.circular = circular;
    this.transform = transform;
    this.fadeIn = fadeIn;
  }

}
