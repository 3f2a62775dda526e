package app.ui.decoration;

import cz.alrenex.a4e.cdw.R;

import app.ui.UiDimens;

/**
 * String and drawable resource ids of the conference screens.
 */
public final class ResourceIds {

  /**
   * No instance is created; all members are static constants.
   */
  public static final ResourceIds INSTANCE = null;

  public static final int reminderTitleRes = R.string.notification_reminder_conf;

  public static final int performersTitleRes = R.string.navigation_performers_conf;

  public static final int venuesTitleRes = R.string.navigation_venues_conf;

  public static final int speakersIconRes = R.drawable.ic_speakers;

  /**
   * The alternate icon currently points to the same drawable as the primary icon.
   */
  public static final int speakersIconAltRes = R.drawable.ic_speakers;

  public static final int venueHallIconRes = R.drawable.ic_venue_hall;

  /**
   * The alternate icon currently points to the same drawable as the primary icon.
   */
  public static final int venueHallIconAltRes = R.drawable.ic_venue_hall;

  public static final int offscreenIconRes = R.drawable.ic_offscreen;

  public static final int venueMapPinRes = R.drawable.ic_map_pin_venue_hall;

  static {
    // touches UiDimens so that it is initialised together with this class
    UiDimens uiDimens = UiDimens.INSTANCE;
  }
}
