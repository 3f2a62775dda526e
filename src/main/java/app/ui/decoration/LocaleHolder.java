package app.ui.decoration;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleHolder {

  public final Locale locale;

  // Bit 1 of the mask selects the default locale instead of the given one.
  public LocaleHolder(Locale locale, int mask) {
    // The default locale replaces any passed locale, even a non-null one.
    if ((mask & 1) != 0) {
      locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
    }
    Intrinsics.checkNotNullParameter(locale, "locale");
    this.locale = locale;
  }

  /**
   * Always uses the default locale.
   */
  public LocaleHolder() {
    this(null, 1);
  }

}
