package app.ui.images;

/**
 * How a loaded image is fitted into its view; null means the image is loaded as it is.
 */
public enum ImageTransformation {
  /**
   * Scaled down to the view's size, keeping its aspect ratio.
   */
  FIT
}
