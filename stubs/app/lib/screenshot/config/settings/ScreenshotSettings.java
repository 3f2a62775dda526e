// Stand-in for the screenshot tool's settings holder (not served here): AppConfig only declares a field of this type.
package app.lib.screenshot.config.settings;

public class ScreenshotSettings {
}
