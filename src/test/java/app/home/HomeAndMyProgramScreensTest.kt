/*
 * Runs MainActivity's home screen and MyProgramFragment against sessions, days, programmes and
 * news written relative to the current time, after the app's own anonymous sign-in. Home must show
 * the running session, liked sessions, followed programmes and the newest news, and its like
 * button must append to likedSessionsIds. My programme must group liked sessions into day tabs and
 * order them by start time, share a link while making the programme public, and close once nothing
 * is liked.
 */
package app.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.myprogram.MyProgramFragment
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.await
import cz.alrenex.a4e.model.DeepLink
import cz.alrenex.a4e.model.repository.UserRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.airbnb.epoxy.EpoxyRecyclerView

/** Home and my programme as the app opens them, over documents in the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeAndMyProgramScreensTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * Kept in seconds, as Timestamp takes seconds; every time below is an offset from this value.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * Seconds per day: 86400.
     */
    private val day = 24 * 3600L
    /**
     * Set in setUp from the user that the UserRepository lookup signs in.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        db.clearPersistence()
        put("languages/en", "default" to true)
        get(UserRepository::class.java) // signs in anonymously
        await { get(FirebaseAuth::class.java).currentUser != null }
        uid = get(FirebaseAuth::class.java).currentUser!!.uid
    }

    private fun put(path: String, vararg fields: Pair<String, Any?>) = db.document(path).set(mapOf(*fields))

    /**
     * A missing document reads as an empty map, so a field lookup on it gives null rather than
     * throwing.
     */
    private fun doc(path: String): Map<String, Any?> = db.document(path).get().result?.data ?: emptyMap()

    /**
     * Sessions default to 1800 s, half an hour.
     */
    private fun session(id: String, start: Long, end: Long = start + 1800) =
        put("languages/en/sessions/$id", "name" to id, "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(end, 0))

    /**
     * Each day spans 12 hours, 43200 s from its start.
     */
    private fun addDay(id: String, start: Long) =
        put("languages/en/days/$id", "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(start + 12 * 3600, 0))

    /**
     * A hidden group still lists itself and only its children are pruned; a hidden leaf is listed
     * too, so texts filters isShown again.
     */
    private fun views(view: View): List<View> = if (view is ViewGroup && view.isShown)
        listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** The time line of a session row as the session views show it. */
    private fun time(start: Long, end: Long = start + 1800): String {
        val context = RuntimeEnvironment.getApplication()
        val clock = android.text.format.DateFormat.getTimeFormat(context)
        return android.text.format.DateFormat.getMediumDateFormat(context).format(java.util.Date(start * 1000)) + ", " +
            clock.format(java.util.Date(start * 1000)) + " – " + clock.format(java.util.Date(end * 1000))
    }

    private fun Fragment.texts() = views(requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun homeShowsTheRunningSessionMyProgrammeAFollowedProgrammeAndTheNewestNewsAndLikesFromHappeningNow() {
        // The running talk spans now ±600 s, the ended one stopped 60 s ago, and the liked one
        // starts an hour from now.
        session("Running talk", now - 600, now + 600)
        session("Ended talk", now - 3600, now - 60)
        session("Liked talk", now + 3600)
        put("userPrograms/$uid", "likedSessionsIds" to listOf("Liked talk"))
        put("userPrograms/friend", "name" to "Anna", "isPublic" to true, "likedSessionsIds" to emptyList<String>())
        put("userData/$uid", "followedPrograms" to listOf("friend"))
        // Only the newest item is expected on home: "New news" at 60 s old, not "Old news" at 7200
        // s.
        put("languages/en/news/old", "title" to "Old news", "body" to "", "time" to Timestamp(now - 7200, 0))
        put("languages/en/news/new", "title" to "New news", "body" to "", "time" to Timestamp(now - 60, 0))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.navigator.currentFrag!!
        // Session rows show their names and times; the cards and programmes show names
        val running = time(now - 600, now + 600)
        await { home.texts().containsAll(listOf("Running talk", running, "Liked talk", "Anna", "New news")) }
        // The ended session is looked up by its time line, since its name alone is not the checked
        // text.
        assertTrue(time(now - 3600, now - 60) !in home.texts() && "Old news" !in home.texts())

        // The like button of the running session's row adds it to my programme
        val happeningNow = views(home.requireView()).filterIsInstance<EpoxyRecyclerView>()[1]
        views(happeningNow).filterIsInstance<ImageView>().first { it.isShown && it.hasOnClickListeners() }.performClick()
        // The like is appended to the list, after the existing "Liked talk".
        await { doc("userPrograms/$uid")["likedSessionsIds"] == listOf("Liked talk", "Running talk") }
    }

    @Test
    fun myProgrammeHasATabPerDayInStartOrderSharesItsLinkAndIsLeftWhenTheLastSessionIsUnliked() {
        // Three days start one, two and three days from now.
        addDay("d1", now + day)
        addDay("d2", now + 2 * day)
        addDay("d3", now + 3 * day)
        // Both sessions fall in d1, at +1 h and +2 h into its 12-hour span, and they are liked in
        // reverse start order.
        session("late", now + day + 7200)
        session("early", now + day + 3600)
        put("userPrograms/$uid", "likedSessionsIds" to listOf("late", "early"))
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", MyProgramFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup()
        val screen = controller.get().navigator.currentFrag as MyProgramFragment
        await { screen.texts().containsAll(listOf("early", time(now + day + 3600), "late", time(now + day + 7200))) }
        // d2 and d3 hold no liked session, and the screen must show just one tab.
        assertEquals(1, screen.layout.tabLayout.tabCount)
        // The controller holds the sessions sorted by start, early before late, whatever the liked
        // order.
        assertEquals(listOf("early", "late"), screen.controller.sessions.map { it.session.id })

        screen.layout.btnShare.performClick()
        // Sharing first makes the programme public, then starts a chooser.
        await { doc("userPrograms/$uid")["isPublic"] == true }
        val chooser = shadowOf(controller.get()).nextStartedActivity
        // The chooser wraps the shared intent, whose text must be the programme's own deep link
        // URL.
        assertEquals(DeepLink.ProgramLink(uid).url,
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        put("userPrograms/$uid", "likedSessionsIds" to emptyList<String>())
        // With no liked sessions left, the screen must finish its activity.
        await { controller.get().isFinishing || controller.get().isDestroyed }
    }
}
