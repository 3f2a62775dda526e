/*
 * Process-wide static configuration for screenshots. It holds a Moshi instance and
 * ScreenshotSettings that stay null until assigned, and a quality level that defaults to Medium.
 * It also keeps per-activity state and parameter maps, extras, and a set of activity classes that
 * starts with FeedbackActivity and EditActivity.
 */
package app.screenshot.config;

import android.app.Activity;

import com.squareup.moshi.Moshi;

import app.lib.screenshot.config.settings.ScreenshotSettings;

import io.github.ackeescreenshoter.android.activity.EditActivity;
import io.github.ackeescreenshoter.android.activity.FeedbackActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AppConfig {

    public static Moshi moshi;
    public static ScreenshotSettings screenshotSettings;
    public static final AppConfig INSTANCE = new AppConfig();

    public static QualityLevel quality = QualityLevel.Medium;
    /**
     * Keys are Activity instances held by strong references in insertion order, so each entry
     * stays until it is removed explicitly.
     */
    public static final Map<Activity, Object> activityStates = new LinkedHashMap<>();
    public static final Map<Activity, Map<String, Object>> activityParams = new LinkedHashMap<>();
    /**
     * This field is reassignable, unlike the final maps, so callers can swap in a whole new map.
     */
    public static Map<String, ? extends Object> extras = new LinkedHashMap<>();

    public static final Set<Class<? extends Activity>> excludedActivities =
        new LinkedHashSet<>(Arrays.<Class<? extends Activity>>asList(FeedbackActivity.class, EditActivity.class));

    public enum QualityLevel {
        Light(11),
        Medium(13),
        Hard(15);

        /**
         * The size rises with the level: Light is 11, Medium is 13 (the default), and Hard is 15.
         */
        public final int size;

        QualityLevel(int size) {
            this.size = size;
        }
    }
}
