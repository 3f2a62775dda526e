package timeline

import android.content.Intent
import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The schedule as the app opens it (TimelineFragment in the fragment host), over the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScheduleScreensTest {
    private val db = FirebaseFirestore.getInstance()
    private val now = System.currentTimeMillis() / 1000
    private val hour = 3600L

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        db.document(path).set(mapOf(*fields))
    }

    private fun day(id: String, from: Long, to: Long) =
        put("languages/en/days/$id", "timeFrom" to Timestamp(from, 0), "timeTo" to Timestamp(to, 0))

    private fun await(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    private fun openSchedule(): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", TimelineFragment::class.java.name)
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    @Before
    fun data() {
        db.clearPersistence()
        put("languages/en", "default" to true)
        day("past", now - 30 * hour, now - 20 * hour)
        day("running", now - hour, now + 10 * hour)
        day("next", now + 20 * hour, now + 30 * hour)
    }

    @Test
    fun scheduleHasATabPerDayWithTheRunningDaySelected() {
        val schedule = openSchedule().navigator.currentFrag as TimelineFragment
        val tabs = schedule.layout.daysTabLayout
        await { tabs.tabCount == 3 && tabs.selectedTabPosition == 1 }
    }
}
