// The start (not a test; run by the Maven profile "start", see the README): launches the manifest's MAIN/LAUNCHER
// activity under Robolectric, follows the activities it starts, saves a screenshot (PNG) of what is shown at the end
// and prints the visible text. Settings: firestore.data (the data file), deeplink, tap, signin.account, permissions,
// start.screenshot.
package cz.alrenex.a4e.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cz.alrenex.a4e.model.DeepLink;

/**
 * The run imitates a 360 x 640 dp screen at xhdpi (2 px per dp), which is 720 x 1280 px. NATIVE
 * graphics make draw() produce real pixels for the screenshot.
 */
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
        // One started for a result hands its result code and data to the activity shown when it was started (the
        // requester) once it finishes; only an activity with no unfinished one below it is its task's root.
        List<Activity> started = new ArrayList<>();
        // Maps each activity started for a result to its start intent. An entry is removed once
        // the result is delivered, so each result goes only once.
        Map<Activity, Intent> requests = new HashMap<>();
        Map<Activity, Activity> requesters = new HashMap<>();
        // requestCode -1 marks a plain start with no result expected, as startActivity gives.
        IntentForResult next = new IntentForResult(intent, -1);
        // -Dpermissions=allow: the app's permission requests are granted as a user tapping Allow would; else denied.
        boolean allow = "allow".equals(System.getProperty("permissions"));
        // -Dtap=TEXT,TEXT: once the screen is quiet, a tap on the view that shows each text in turn.
        String taps = System.getProperty("tap", "");
        // Copied into an ArrayList because List.of is immutable and each tap is removed once done.
        List<String> toTap = new ArrayList<>(taps.isEmpty() ? List.of() : List.of(taps.split(",")));
        // Each step idles the main looper 100 ms, so 30 quiet steps are the 3 s. While taps
        // remain, the loop runs past that. 600 steps cap the run at 60 s of looper time whatever
        // the app does.
        for (int quiet = 0, step = 0; (quiet < 30 || !toTap.isEmpty()) && step < 600; step++, quiet++) {
            // Quiet means 30 steps in a row with no activity started. Each tap restarts the count.
            if (quiet == 30) {
                tap(window(started), toTap.remove(0));
                quiet = 0;
            }
            intent = next == null ? null : next.intent;
            if (intent != null && intent.getComponent() != null) {
                System.out.println("Starts " + intent.getComponent().getClassName());
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
                // Set before setup so the activity already sees whether it is the task root during
                // onCreate.
                shadowOf(controller.get()).setIsTaskRoot(started.stream().allMatch(Activity::isFinishing));
                if (next.requestCode >= 0) {
                    requests.put(controller.get(), intent);
                    // Taken before the new activity is added to started, so the requester is the
                    // activity that was showing when the start happened.
                    requesters.put(controller.get(), shown(started));
                }
                started.add(controller.setup().get());
                quiet = 0;
            } else if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] results = new int[names.length];
                Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (allow) {
                    // Also granted on the application so later permission checks agree with the
                    // result delivered.
                    shadowOf(app).grantPermissions(names);
                }
                System.out.println((allow ? "Allows " : "Denies ") + String.join(", ", names));
                shadowOf(shown(started)).receiveResult(intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            } else if (intent != null) {
                // A share chooser wraps the shared intent, whose text is printed.
                Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("Not followed: " + intent + (shared == null ? "" : ", sharing: " + shared.getStringExtra(Intent.EXTRA_TEXT)));
            }
            for (Activity activity : started) {
                // remove delivers the result once, on the first step where the activity is
                // finishing. Finished activities stay in started.
                Intent request = activity.isFinishing() ? requests.remove(activity) : null;
                if (request != null) {
                    ShadowActivity finished = shadowOf(activity);
                    System.out.println("Result " + finished.getResultCode() + " to " + requesters.get(activity).getClass().getName());
                    shadowOf(requesters.get(activity)).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
                }
            }
            // Looper time advances 100 ms per step. The real sleep gives background threads time
            // to post their work to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // Null when nothing new was started, in which case the next step only idles.
            next = shadowOf(app).getNextStartedActivityForResult();
        }
        Activity shown = shown(started);
        System.out.println("Shown: " + shown.getClass().getName());
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = draw(decor);
        File file = new File(System.getProperty("start.screenshot", "start.png")).getAbsoluteFile();
        // An absolute path always has a parent, unless it is a root.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
        System.out.println("Visible text:");
        printText(decor);
        View dialog = window(started);
        // A showing dialog has its own window, and its text is printed separately.
        if (dialog != decor) {
            System.out.println("Dialog:");
            printText(dialog);
        }
    }

    /** The window that takes taps: a dialog's while one shows, else the shown activity's. */
    private static View window(List<Activity> started) {
        // Only the latest dialog is checked, so an earlier one still showing is not used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : shown(started).getWindow().getDecorView();
    }

    /** Draws the window into a bitmap of its size, as the screen shows a frame. */
    private static Bitmap draw(View decor) {
        // createBitmap throws for a width or height of 0, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The last activity started that is not finishing. */
    private static Activity shown(List<Activity> started) {
        // Falls back to the first activity when all are finishing. Throws if none was started.
        Activity shown = started.get(0);
        for (Activity activity : started) {
            if (!activity.isFinishing()) {
                shown = activity;
            }
        }
        return shown;
    }

    /**
     * Clicks the first view that shows this text or content description, or its clickable parent (a tab's or a row's
     * label); "@X:Y" touches the window at that point (dp from its top left) as a finger does, once it is drawn.
     */
    private static void tap(View decor, String text) {
        System.out.println("Taps " + text);
        if (text.startsWith("@")) {
            // Coordinates are in dp and scaled by the density: "@180:320" at xhdpi touches pixel
            // (360, 640).
            float dp = decor.getResources().getDisplayMetrics().density;
            String[] point = text.substring(1).split(":");
            // Draws once so the window has been drawn before the touch lands.
            draw(decor);
            long time = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Down and up share the same time and point, giving a tap with no movement.
                MotionEvent event = MotionEvent.obtain(time, time, action, Float.parseFloat(point[0]) * dp, Float.parseFloat(point[1]) * dp, 0);
                decor.dispatchTouchEvent(event);
                event.recycle();
            }
            return;
        }
        View view = find(decor, text);
        if (view == null) {
            throw new IllegalStateException("No view shows \"" + text + "\" to tap");
        }
        // Climbs to the nearest clickable ancestor. If there is none, the top view is clicked as
        // it is.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Labels of unselected bottom tabs are invisible in visible items, so only the parents must be shown. */
    private static View find(View view, String text) {
        // A TextView matches by its text even when not shown, which covers hidden tab labels. A
        // content description matches only on a shown view. Only shown groups are searched.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.isShown() && TextUtils.equals(text, view.getContentDescription())) {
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
        // The limit of 2 keeps any further slashes inside the ID. A link without a slash has no
        // parts[1] and throws.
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

    /**
     * Prints the text of views that are shown and at least partly on screen, depth first. A hidden
     * or fully clipped group is skipped with all its children.
     */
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
