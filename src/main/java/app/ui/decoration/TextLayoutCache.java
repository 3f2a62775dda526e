/*
 * Holds one process-wide LruCache from String keys to StaticLayout objects.
 */
package app.ui.decoration;

import android.text.StaticLayout;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutCache {

  public static final TextLayoutCache INSTANCE;
  public static final LruCache<String, StaticLayout> layoutCache;

  static {
    INSTANCE = null;
    // sizeOf returns 1, so the limit of 50 counts entries: the 51st put evicts the least recently
    // used layout.
    layoutCache = new LruCache(50) {
      public int sizeOf(Object key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return 1;
      }

      // Returning null means a get on a missing key returns null without adding an entry.
      public Object create(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
      }

      public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
      }
    };
  }
}
