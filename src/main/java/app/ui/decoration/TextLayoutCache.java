package app.ui.decoration;

import android.text.StaticLayout;
import android.util.LruCache;

import t.w.c.j;

public final class TextLayoutCache {

  public static final TextLayoutCache INSTANCE;
  public static final LruCache<String, StaticLayout> layoutCache;

  static {
    INSTANCE = null;
    // Each entry counts as 1, so the cache holds at most 50 layouts, whatever their size.
    layoutCache = new LruCache(50) {
      public int sizeOf(Object key, Object value) {
        j.e(key, "key");
        j.e(value, "value");
        return 1;
      }

      public Object create(Object key) {
        j.e(key, "key");
        // A miss is never filled in, so a get returns null.
        return null;
      }

      public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        j.e(key, "key");
        j.e(oldValue, "oldValue");
      }
    };
  }
}
