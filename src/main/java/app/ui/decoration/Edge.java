/*
 * Tells which scroll edge a view's elevation tracks; ScrollViewElevationUpdater switches on the
 * ordinals.
 */
package app.ui.decoration;

public enum Edge {
  TOP,
  BOTTOM
}
