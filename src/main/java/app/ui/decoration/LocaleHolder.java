package app.ui.decoration;

import java.util.Locale;

import t.w.c.j;

public final class LocaleHolder {

  public final Locale locale;

  // Bit 1 of the mask selects the default locale instead of the given one.
  public LocaleHolder(Locale locale, int mask) {
    // The default locale replaces any passed locale, even a non-null one.
    if ((mask & 1) != 0) {
      locale = Locale.getDefault();
      j.d(locale, "Locale.getDefault()");
    }
    j.e(locale, "locale");
    this.locale = locale;
  }

  /**
   * Always uses the default locale.
   */
  public LocaleHolder() {
    this(null, 1);
  }

}
