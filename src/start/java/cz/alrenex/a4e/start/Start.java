// The start (not a test; run by the Maven profile "start", see the README): launches the manifest's MAIN/LAUNCHER
// activity under Robolectric, follows the activities it starts, saves a screenshot (PNG) of what is shown at the end
// and prints the visible text. Settings: firestore.data (the data file), deeplink, tap, signin.account, start.screenshot.
package cz.alrenex.a4e.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cz.alrenex.a4e.model.DeepLink;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The merged manifest has no MAIN/LAUNCHER activity");
        }
        String link = System.getProperty("deeplink", "");
        if (!link.isEmpty()) {
            intent.putExtra("deeplink", deepLink(link));
        }
        // Each activity started is launched in turn; the run ends 3 s (main looper time) after the last one started.
        List<Activity> started = new ArrayList<>();
        // -Dtap=TEXT,TEXT: once the screen is quiet, a tap on the view that shows each text in turn.
        String taps = System.getProperty("tap", "");
        List<String> toTap = new ArrayList<>(taps.isEmpty() ? List.of() : List.of(taps.split(",")));
        for (int quiet = 0, step = 0; (quiet < 30 || !toTap.isEmpty()) && step < 600; step++, quiet++) {
            if (quiet == 30) {
                tap(shown(started).getWindow().getDecorView(), toTap.remove(0));
                quiet = 0;
            }
            if (intent != null && intent.getComponent() != null) {
                System.out.println("Starts " + intent.getComponent().getClassName());
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                started.add(Robolectric.buildActivity(type, intent).setup().get());
                quiet = 0;
            } else if (intent != null) {
                System.out.println("Not followed: " + intent);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            intent = shadowOf(app).getNextStartedActivity();
        }
        Activity shown = shown(started);
        System.out.println("Shown: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("start.screenshot", "start.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
        System.out.println("Visible text:");
        printText(decor);
    }

    /** The last activity started that is not finishing. */
    private static Activity shown(List<Activity> started) {
        Activity shown = started.get(0);
        for (Activity activity : started) {
            if (!activity.isFinishing()) {
                shown = activity;
            }
        }
        return shown;
    }

    /** Clicks the first view that shows this text, or its clickable parent (a tab's or a row's label). */
    private static void tap(View decor, String text) {
        View view = find(decor, text);
        if (view == null) {
            throw new IllegalStateException("No view shows \"" + text + "\" to tap");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        System.out.println("Taps " + text);
        view.performClick();
    }

    /** Labels of unselected bottom tabs are invisible in visible items, so only the parents must be shown. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** "session/ID", "performer/ID" or "program/ID" as the app's own link. */
    private static DeepLink deepLink(String link) {
        String[] parts = link.split("/", 2);
        switch (parts[0]) {
            case "session":
                return new DeepLink.SessionLink(parts[1]);
            case "performer":
                return new DeepLink.PerformerLink(parts[1]);
            case "program":
                return new DeepLink.ProgramLink(parts[1]);
            default:
                throw new IllegalArgumentException("deeplink is session/ID, performer/ID, program/ID, not " + link);
        }
    }

    private static void printText(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
