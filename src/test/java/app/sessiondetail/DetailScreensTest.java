/*
 * Robolectric tests for the session, performer and venue detail screens, each opened in
 * FragmentActivity with a single id argument. seed writes two days, one venue, three sessions and
 * one performer, all timed in seconds from START: s2 is a sub-session of s1, and p1 is linked to
 * s1 and s3. Screens are read by walking the DetailScreenView for shown TextViews and joining
 * their texts with "|". awaitShown polls that string until every wanted text is part of it,
 * throwing on timeout. tap clicks the first shown text containing a string through its nearest
 * ancestor with a click listener. The w360dp-h2000dp qualifier gives a tall screen, so long lists
 * lay out more rows at once.
 */
package app.sessiondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.detail.DetailScreenView;
import app.performer.detail.PerformerDetailFragment;
import app.venuedetail.VenueDetailFragment;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DetailScreensTest {
    /**
     * One day in seconds: 24 × 3600 = 86,400.
     */
    private static final long DAY = 24 * 3600;
    /**
     * Base time in epoch seconds for every Timestamp below; Timestamp takes seconds and
     * nanoseconds.
     */
    private static final long START = 1_780_000_000L;

    /**
     * Takes alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key, and a non-String key throws ClassCastException.
     */
    private static void put(String path, Object... fields) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        FirebaseFirestore.getInstance().document(path).set(map);
    }

    /**
     * The same pairing as put, but the map is returned for nested values such as links, images and
     * custom fields.
     */
    private static Map<String, Object> map(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put((String) fields[i], fields[i + 1]);
        }
        return map;
    }

    @Before
    public void seed() {
        String l = "languages/en/";
        put("languages/en", "default", true);
        // d1 runs from an hour before START to half a day after it, from START − 3600 to START +
        // 43,200; d2 is the same window shifted by DAY.
        put(l + "days/d1", "timeFrom", new Timestamp(START - 3600, 0), "timeTo", new Timestamp(START + DAY / 2, 0));
        put(l + "days/d2", "timeFrom", new Timestamp(START + DAY - 3600, 0), "timeTo", new Timestamp(START + DAY + DAY / 2, 0));
        put(l + "venues/v1", "name", "Main hall", "order", 1, "description", "The big room");
        // s1 runs one hour from START in v1 with two tags, performer p1, sub-session s2, one link
        // and two images, which the gallery test counts.
        put(l + "sessions/s1", "name", "Opening night", "timeFrom", new Timestamp(START, 0), "timeTo", new Timestamp(START + 3600, 0),
                "venueId", "v1", "venueName", "Main hall", "tags", Arrays.asList("music", "film"), "performerIds", Arrays.asList("p1"),
                "subsessionIds", Arrays.asList("s2"), "links", Arrays.asList(map("uri", "https://example.org/opening")),
                "images", Arrays.asList(map("url", "https://example.org/a.png"), map("url", "https://example.org/b.png")));
        // s2 lies ten minutes into s1, from START + 600 to START + 1200, in "v2", which has no
        // document; its venueName supplies the venue text.
        put(l + "sessions/s2", "name", "Short film", "timeFrom", new Timestamp(START + 600, 0), "timeTo", new Timestamp(START + 1200, 0),
                "venueId", "v2", "venueName", "Small room", "hasParent", true, "parentId", "s1");
        // s3 starts exactly one DAY after START, inside d2, in v1 with p1, so both the performer
        // and venue screens can list it.
        put(l + "sessions/s3", "name", "Day two talk", "timeFrom", new Timestamp(START + DAY, 0), "timeTo", new Timestamp(START + DAY + 3600, 0),
                "venueId", "v1", "venueName", "Main hall", "performerIds", Arrays.asList("p1"));
        // p1 lists s1 and s3; its country custom field, tag and link are all expected on its
        // detail screen.
        put(l + "performers/p1", "name", "Ada Director", "sessionIds", Arrays.asList("s1", "s3"), "description", "Makes films",
                "tags", Arrays.asList("director"), "customFields", Arrays.asList(map("name", "Country", "value", "CZ")),
                "links", Arrays.asList(map("uri", "https://example.org/ada")));
    }

    private static FragmentActivity open(Class<? extends Fragment> type, String key, String id) {
        Bundle arguments = new Bundle();
        arguments.putString(key, id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("fragment_name", type.getName())
                .putExtra("fragment_arguments", arguments);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // One idle lets the first layout and any already queued work run before the caller reads
        // the screen.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DetailScreenView screen(FragmentActivity activity) {
        // Casts the current fragment's root view; a screen whose root is not a DetailScreenView
        // throws ClassCastException.
        return (DetailScreenView) activity.navigator.getCurrentFrag().getView();
    }

    private static void texts(View view, List<String> out) {
        // isShown also checks the ancestors, so texts under a hidden group are skipped even though
        // the walk still descends into it.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String shown(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        texts(screen(activity), out);
        // Joined with "|", for example "Opening night|Main hall"; the callers use substring
        // checks, so a wanted text also matches inside a longer one.
        return String.join("|", out);
    }

    /** Idles until every text is shown (the data arrives from background threads). */
    private static String awaitShown(FragmentActivity activity, String... texts) {
        // Unlike the Kotlin helpers, a timeout here fails at once, listing the wanted texts and
        // what was shown.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            String shown = shown(activity);
            if (Arrays.stream(texts).allMatch(shown::contains)) {
                return shown;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(Arrays.toString(texts) + " not in " + shown);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown as AssertionError so the callers need not declare InterruptedException.
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the shown text (or the nearest clickable view around it). */
    private static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        // The first match in tree order is used; get(0) throws IndexOutOfBoundsException when
        // nothing matches.
        View view = found.get(0);
        // Climbs to the nearest ancestor with a click listener, since rows, not their TextViews,
        // usually handle taps.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static void find(View view, String text, List<View> out) {
        // Matches by contains rather than equality, so part of a longer text is enough.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    @Test
    public void sessionDetailShowsTheSessionAndItsLikeAddsItToMyProgram() {
        FragmentActivity activity = open(SessionDetailFragment.class, "session_id", "s1");
        // "music, film" is s1's tags joined with ", "; "Short film" and "Small room" come from its
        // sub-session s2.
        awaitShown(activity, "Opening night", "Main hall", "music, film", "Short film", "Small room", "Ada Director", "https://example.org/opening");
        // The list's first child is the session's own row, and its second child is clicked as the
        // like control.
        ViewGroup sessionRow = (ViewGroup) screen(activity).getList().getChildAt(0);
        sessionRow.getChildAt(1).performClick();
        // awaitShown idles at least once, letting the click's work run before the document is
        // read.
        awaitShown(activity, "Opening night");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The like is stored as likedSessionsIds in the current user's userPrograms document.
        Object liked = FirebaseFirestore.getInstance().document("userPrograms/" + uid).get().getResult().get("likedSessionsIds");
        assertEquals(Collections.singletonList("s1"), liked);
    }

    @Test
    public void unknownSessionLeavesTheScreenEmpty() {
        FragmentActivity activity = open(SessionDetailFragment.class, "session_id", "nope");
        // An unknown id yields no rows at all.
        assertEquals(0, screen(activity).getList().getChildCount());
    }

    @Test
    public void tappingAPerformerOpensItsDetail() {
        FragmentActivity activity = open(SessionDetailFragment.class, "session_id", "s1");
        awaitShown(activity, "Ada Director");
        tap(screen(activity), "Ada Director");
        assertTrue(activity.navigator.getCurrentFrag() instanceof PerformerDetailFragment);
        // s3's start, START + DAY seconds multiplied by 1000 for Date, formatted with the device's
        // time format as the performer screen is expected to show it.
        String dayTwoTalk = DateFormat.getTimeFormat(activity).format(new Date((START + DAY) * 1000));
        awaitShown(activity, "Ada Director", "Makes films", "Country", "director", "https://example.org/ada", "Sessions", "Day two talk", dayTwoTalk);
    }

    @Test
    public void tappingTheVenueOpensItsSessionsByDay() {
        FragmentActivity activity = open(SessionDetailFragment.class, "session_id", "s1");
        awaitShown(activity, "Main hall");
        // The tap is limited to the session's own row so that its venue text, and not another
        // "Main hall", is clicked.
        tap(screen(activity).getList().getChildAt(0), "Main hall");
        assertTrue(activity.navigator.getCurrentFrag() instanceof VenueDetailFragment);
        SimpleDateFormat format = new SimpleDateFormat("dd. MM.", Locale.getDefault());
        String shown = awaitShown(activity, "Main hall", "The big room", "Day two talk", format.format(new Date((START + DAY - 3600) * 1000)));
        // d1's date must occur before d2's in the joined text, so the days are listed in time
        // order.
        int first = shown.indexOf(format.format(new Date((START - 3600) * 1000)));
        int second = shown.indexOf(format.format(new Date((START + DAY - 3600) * 1000)));
        assertTrue(shown, first >= 0 && second > first);
    }

    @Test
    public void tappingAnImageOpensTheGalleryAtIt() {
        FragmentActivity activity = open(SessionDetailFragment.class, "session_id", "s1");
        awaitShown(activity, "Opening night");
        // Scrolling first makes sure image 1 is laid out before findViewByPosition looks for it.
        screen(activity).getRecycler().scrollToPosition(1);
        idle();
        screen(activity).getRecycler().getLayoutManager().findViewByPosition(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        // The gallery is built from the captured intent to check that it holds s1's two images and
        // starts at index 1.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        idle();
        assertNotNull(gallery.pagerAdapter);
        assertEquals(2, gallery.pagerAdapter.getCount());
        assertEquals(1, gallery.layout.getViewPager().getCurrentItem());
    }
}
