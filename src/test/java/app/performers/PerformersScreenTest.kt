/*
 * Robolectric tests for the performers list, opened in FragmentActivity with arguments built by
 * PerformersFragment.newInstance from a mode and a tag list. The seed gives "z" and "a" the
 * offscreen tag, "b" only music, "z" film, and adds one PERFORMER group. shown polls the visible
 * texts that equal a performer name until their count matches, and tap clicks a name or tag
 * through its clickable ancestor. The tests cover name order, narrowing by a tapped tag, handed-in
 * tags being lifted by a tap, and opening the detail. The h1200dp qualifier gives a tall screen,
 * so all rows can be laid out.
 */
package app.performers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.performer.detail.PerformerDetailFragment
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PerformersScreenTest {
    private val db = FirebaseFirestore.getInstance()
    /**
     * Only texts equal to these names are counted, so tags, headers and the toolbar are ignored.
     */
    private val names = setOf("Zoe", "Adam", "Bob")
    /**
     * Set by open; each test must call open before shown or tap.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun documents() {
        db.clearPersistence()
        db.document("languages/en").set(mapOf("default" to true))
        db.document("languages/en/performers/z").set(mapOf("name" to "Zoe", "tags" to listOf("offscreen", "film")))
        db.document("languages/en/performers/a").set(mapOf("name" to "Adam", "tags" to listOf("offscreen", "music")))
        db.document("languages/en/performers/b").set(mapOf("name" to "Bob", "tags" to listOf("music")))
        db.document("languages/en/groups/g").set(mapOf("name" to "Bands", "order" to 1, "type" to "PERFORMER"))
    }

    private fun open(mode: PerformersScreenMode, tags: List<String>) {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", PerformersFragment::class.java.name)
            .putExtra("fragment_arguments", PerformersFragment.newInstance(mode, tags).arguments)
        activity = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(count: Int): List<String> {
        val end = System.currentTimeMillis() + 10000
        var shown: List<String>
        // The do-while idles at least once even if the count already matches; on timeout the last
        // list is returned for the assertion.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            shown = textViews(activity.navigator.currentFrag!!.requireView()).map { it.text.toString() }.filter { it in names }
            Thread.sleep(20)
        } while (shown.size != count && System.currentTimeMillis() < end)
        return shown
    }

    private fun tap(text: String) {
        var row: View = textViews(activity.navigator.currentFrag!!.requireView()).first { it.text.toString() == text }
        // Climbs from the matching TextView to the first clickable ancestor, the row or tag that
        // handles the tap.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun offscreenPerformersByNameNarrowedByATagAndATapOpensTheDetail() {
        open(PerformersScreenMode.OffscreenMode(false), emptyList())
        // Only "a" and "z" carry the offscreen tag, and they appear sorted by name.
        assertEquals(listOf("Adam", "Zoe"), shown(2))

        // Tapping the film tag narrows the list to "z", the only performer with that tag.
        tap("film")
        assertEquals(listOf("Zoe"), shown(1))

        tap("Zoe")
        val detail = activity.navigator.currentFrag!!
        assertEquals(PerformerDetailFragment::class.java, detail.javaClass)
        // The detail receives the document id as performer_id.
        assertEquals("z", detail.requireArguments().getString("performer_id"))
    }

    @Test
    fun handedInTagsFilterAllPerformersUntilTheTagIsTapped() {
        // With OffscreenMode(true) and music handed in, the list shows the music performers "a"
        // and "b", even though "b" lacks the offscreen tag.
        open(PerformersScreenMode.OffscreenMode(true), listOf("music"))
        assertEquals(listOf("Adam", "Bob"), shown(2))

        tap("music")
        // Tapping music again lifts that filter, so all three performers show.
        assertEquals(listOf("Adam", "Bob", "Zoe"), shown(3))
    }
}
