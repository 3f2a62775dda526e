/*
 * Opens the settings screen in FragmentActivity and checks that its choices are stored in the
 * "pref" preferences and then take effect. A language tap switches the venue stream, and an
 * interval tap moves the reminder job scheduled on the next like. Tests seed Firestore through
 * put, find rows by their exact text and poll with await, which runs the main looper between
 * checks.
 */
package app.settings.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evernote.android.job.JobManager
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.await
import cz.alrenex.a4e.model.SessionItemData
import cz.alrenex.a4e.model.repository.ProgramRepository
import cz.alrenex.a4e.model.repository.SessionsRepository
import cz.alrenex.a4e.model.repository.VenuesRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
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
import kotlin.math.abs

/** The settings screen as the More menu opens it, in the running app. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val db = FirebaseFirestore.getInstance()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Clears earlier data, then marks en as the default language, so the venue stream starts
        // in English.
        db.clearPersistence()
        put("languages/en", "default" to true)
        put("languages/cs")
    }

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        db.document(path).set(mapOf(*fields))
    }

    /**
     * Launches FragmentActivity with SettingsFragment named in the fragment_name extra; setup()
     * runs the activity to resumed, and the !! fails if no fragment is current.
     */
    private fun open(): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", SettingsFragment::class.java.name)
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get().navigator.currentFrag!!.requireView()
    }

    /**
     * Searches depth-first, in child order, for the first TextView whose text equals text exactly;
     * hidden views are searched too.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Waits until the row exists, since the screen may fill in asynchronously, then clicks the
     * matching TextView itself.
     */
    private fun View.tap(text: String) {
        await { find(this, text) != null }
        find(this, text)!!.performClick()
    }

    @Test
    fun choosingAnotherLanguageStoresItAndTheListsComeFromIt() {
        // The same venue id in both languages with different names makes the switch visible as a
        // change of name.
        put("languages/en/venues/v1", "name" to "Main hall")
        put("languages/cs/venues/v1", "name" to "Hlavní sál")
        val screen = open()
        // Subscribed before the tap, so the same observer must receive the Czech list without
        // subscribing again.
        val venues = get(VenuesRepository::class.java).observeCollection().test()
        await { venues.values().lastOrNull()?.map { it.name } == listOf("Main hall") }

        screen.tap("Čeština")
        // Checked without waiting: the choice must already be stored when the click returns.
        assertEquals("cs", prefs.getString("chosen_language", null))
        await { venues.values().last().map { it.name } == listOf("Hlavní sál") }
    }

    @Test
    fun changingTheReminderIntervalStoresItAndTheNextLikeRemindsThatEarly() {
        // Start is three hours ahead, in epoch seconds, well beyond a 30-minute interval, so
        // liking schedules a reminder.
        val start = System.currentTimeMillis() / 1000 + 3 * 3600
        put("languages/en/sessions/s1", "name" to "Talk", "likes" to 0L,
            "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(start + 1800, 0))
        open().tap("30 min")
        assertEquals(30, prefs.getInt("notifications_interval", 0))

        val program = get(ProgramRepository::class.java)
        val sessions = get(SessionsRepository::class.java).observeCollection().test()
        await { get(FirebaseAuth::class.java).currentUser != null && sessions.values().isNotEmpty() }
        // false marks the session as not yet liked, so this call likes it.
        program.likeOrUnlikeSession(SessionItemData(sessions.values().last().single(), false, emptyList()))
        val reminders = get(JobManager::class.java)
        await { reminders.getAllJobRequestsForTag("session_notification_job_s1").isNotEmpty() }
        val delay = reminders.getAllJobRequestsForTag("session_notification_job_s1").single().startMs
        // Expected delay is start minus 30 minutes minus now: with start three hours ahead that is
        // about 150 minutes, or 9,000,000 ms. The one-minute tolerance absorbs the time spent
        // since scheduling.
        val expected = start * 1000 - 30 * 60 * 1000 - System.currentTimeMillis()
        assertTrue("reminder in $delay ms, expected $expected", abs(delay - expected) < 60_000)
    }
}
