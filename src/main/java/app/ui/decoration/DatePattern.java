/*
 * Maps names to date format pattern strings; two constants share the same "dd. MM." pattern.
 */
package app.ui.decoration;

/**
 * Date format patterns.
 */
public enum DatePattern {
  DAY_WITH_SHORT_WEEKDAY("dd. MM."),
  DAY_WITH_YEAR_TIME("dd. MM. yyyy, HH:mm"),
  DAY_WITH_MONTH("dd. MM.");

  public final String pattern;

  DatePattern(String pattern) {
    this.pattern = pattern;
  }
}
