/*
 * Robolectric tests of the schedule screen: TimelineFragment hosted by FragmentActivity, on a
 * 360×1000 dp screen so the grid's geometry stays fixed. data() seeds three days, three venues and
 * three sessions at times relative to the current clock. The day containing now is therefore
 * always the middle tab. Tests check the day tabs, venue grouping and tap handling in the timeline
 * grid, disposal of the days subscription across a restart, the start-ordered list mode and liking
 * a session. Firestore results arrive asynchronously, so checks poll through await.
 */
package timeline

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.schedule.sessions.SessionsFragment
import app.schedule.timeline.TimelineListFragment
import app.sessiondetail.SessionDetailFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.repository.UserRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The schedule as the app opens it (TimelineFragment in the fragment host), over the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class ScheduleScreensTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * Current time in epoch seconds, the unit Timestamp takes.
     */
    private val now = System.currentTimeMillis() / 1000
    private val hour = 3600L

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        db.document(path).set(mapOf(*fields))
    }

    /**
     * The session's name equals its id, so rows show the id as their title.
     */
    private fun session(id: String, venueId: String, from: Long, to: Long) = put("languages/en/sessions/$id",
        "name" to id, "venueId" to venueId, "timeFrom" to Timestamp(from, 0), "timeTo" to Timestamp(to, 0))

    private fun day(id: String, from: Long, to: Long) =
        put("languages/en/days/$id", "timeFrom" to Timestamp(from, 0), "timeTo" to Timestamp(to, 0))

    /**
     * Calls the shared await helper with a limit of 5000.
     */
    private fun await(condition: () -> Boolean) = cz.alrenex.a4e.await(5000, condition)

    /**
     * Returns the controller rather than the activity, so a test can drive the lifecycle.
     */
    private fun startSchedule() = Robolectric.buildActivity(FragmentActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
        FragmentActivity::class.java).putExtra("fragment_name", TimelineFragment::class.java.name)).setup()

    private fun openSchedule(): FragmentActivity = startSchedule().get()

    /**
     * Returns the view, and also its descendants when it is a shown group. A hidden group comes
     * back alone, and leaves are always included, so callers still filter on isShown.
     */
    private fun views(view: View): List<View> = if (view is ViewGroup && view.isShown)
        listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** The time line of a session row as the session views show it. */
    private fun time(start: Long, end: Long): String {
        val context = RuntimeEnvironment.getApplication()
        val clock = android.text.format.DateFormat.getTimeFormat(context)
        return android.text.format.DateFormat.getMediumDateFormat(context).format(java.util.Date(start * 1000)) + ", " +
            clock.format(java.util.Date(start * 1000)) + " – " + clock.format(java.util.Date(end * 1000))
    }

    private fun View.texts() = views(this).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Before
    fun data() {
        db.clearPersistence()
        put("languages/en", "default" to true)
        // The days run from 30 to 20 hours ago, from one hour ago to ten hours ahead, and from 20
        // to 30 hours ahead. Only "running" contains now, and it sorts to tab index 1.
        day("past", now - 30 * hour, now - 20 * hour)
        day("running", now - hour, now + 10 * hour)
        day("next", now + 20 * hour, now + 30 * hour)
        // Venue order puts the hall (1) before the tent (2). "Empty" (3) has no sessions.
        put("languages/en/venues/tent", "name" to "Tent", "order" to 2)
        put("languages/en/venues/hall", "name" to "Main hall", "order" to 1)
        put("languages/en/venues/empty", "name" to "Empty", "order" to 3)
        // talk and concert fall inside the running day. later, 21 to 22 hours ahead, falls inside
        // the next day.
        session("talk", "tent", now - hour / 2, now + 10 * hour)
        session("concert", "hall", now - hour, now + 10 * hour)
        session("later", "hall", now + 21 * hour, now + 22 * hour)
    }

    @Test
    fun scheduleHasATabPerDayWithTheRunningDaySelected() {
        val schedule = openSchedule().navigator.currentFrag as TimelineFragment
        val tabs = schedule.layout.daysTabLayout
        await { tabs.tabCount == 3 && tabs.selectedTabPosition == 1 }
    }

    @Test
    fun timelineDrawsTheDaysSessionsInTheirVenuesRowsAndATapOnABoxOpensTheSession() {
        val activity = openSchedule()
        val schedule = activity.navigator.currentFrag as TimelineFragment
        val grid = schedule.childFragmentManager.fragments.single() as TimelineListFragment
        val timeline = grid.layout.timeline
        // Two venues, not three: the timeline leaves out the venue with no sessions.
        await { timeline.data?.venuesWithSessions?.size == 2 }
        assertEquals(mapOf("Main hall" to listOf("concert"), "Tent" to listOf("talk")),
            timeline.data!!.venuesWithSessions.entries.associate { (venue, sessions) -> venue.name to sessions.map { it.session.id } })

        // A frame records the boxes; the tent's (second) row is tapped near the right edge
        timeline.draw(Canvas(Bitmap.createBitmap(timeline.width, timeline.height, Bitmap.Config.ARGB_8888)))
        // The offsets below are in dp and are scaled to pixels by the display density.
        val density = timeline.resources.displayMetrics.density
        // talk ends when the running day ends, so a point 10 dp from the right edge is still
        // inside its box.
        val x = timeline.width - 10 * density
        // The dp offsets sum to a point on the second row; subtracting scrollY turns it into view
        // coordinates.
        val y = (28 + 16 + 112 + 24 + 6 + 34) * density - timeline.scrollY
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap.
        timeline.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        timeline.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the fragment transaction that opens the detail screen run.
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.navigator.currentFrag!!
        assertEquals(SessionDetailFragment::class.java, detail.javaClass)
        assertEquals("talk", detail.requireArguments().getString("session_id"))
    }

    @Test
    fun returningToTheScheduleEndsTheEarlierDaysSubscription() {
        val controller = startSchedule()
        val schedule = controller.get().navigator.currentFrag as TimelineFragment
        // Keeps the subscription made on the first start, before the restart replaces it.
        val first = schedule.daysSubscription
        // A full stop and start cycle must dispose the old subscription when the schedule
        // resubscribes.
        controller.pause().stop().start().resume()
        assertEquals(true, first.isDisposed)
    }

    @Test
    fun modeButtonShowsTheSelectedDaysSessionsInStartOrderAnotherTabChangesThemAndALikeAddsToMyProgramme() {
        get(UserRepository::class.java) // signs in anonymously
        val schedule = openSchedule().navigator.currentFrag as TimelineFragment
        // Waits until the running day is selected, so the list will show its sessions.
        await { schedule.layout.daysTabLayout.selectedTabPosition == 1 }
        schedule.layout.displayTypeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the mode switch, the schedule's own navigator holds the sessions list.
        val list = (schedule.fragNavController.currentFrag as SessionsFragment).layout.list
        val concert = time(now - hour, now + 10 * hour)
        val talk = time(now - hour / 2, now + 10 * hour)
        // concert starts an hour ago and talk half an hour ago, so start order puts concert first.
        // The filter ignores every other text in the list.
        val rows = listOf("concert", concert, "talk", talk)
        await { list.texts().filter { it in rows } == rows }

        schedule.layout.daysTabLayout.getTabAt(2)!!.select()
        // Tab 2 is the next day: later's time must appear and talk's must disappear.
        await { time(now + 21 * hour, now + 22 * hour) in list.texts() && talk !in list.texts() }

        schedule.layout.daysTabLayout.getTabAt(1)!!.select()
        // Also waits for sign-in, because the like is written under the user's uid.
        await { talk in list.texts() && get(FirebaseAuth::class.java).currentUser != null }
        // The second child is talk's row, since rows follow start order.
        val talkRow = list.getChildAt(1)
        // Clicks the first shown ImageView in the row that has a click listener.
        views(talkRow).filterIsInstance<ImageView>().first { it.isShown && it.hasOnClickListeners() }.performClick()
        val uid = get(FirebaseAuth::class.java).currentUser!!.uid
        // result stays null until the read task completes, so the safe call keeps the poll going
        // until the liked ids equal ["talk"].
        await { db.document("userPrograms/$uid").get().result?.data?.get("likedSessionsIds") == listOf("talk") }
    }
}
