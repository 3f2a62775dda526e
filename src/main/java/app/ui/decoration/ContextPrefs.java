package app.ui.decoration;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds a {@link Context} together with its {@link SharedPreferences}.
 */
public final class ContextPrefs {

  public final Context context;
  public final SharedPreferences prefs;

  /**
   * Keeps the context and the preferences together so callers pass a single object.
   */
  public ContextPrefs(Context context, SharedPreferences prefs) {
    this.context = context;
    this.prefs = prefs;
  }
}
