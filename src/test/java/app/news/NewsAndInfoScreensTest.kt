/*
 * Robolectric tests for the news list and the info category and detail screens, each opened in
 * FragmentActivity by fragment class name with optional arguments. The texts extension polls the
 * current fragment's visible, non-empty TextViews until a condition holds. The tests then compare
 * those texts, in tree order, with the expected order of the seeded news, categories and infos.
 * tap climbs from a matching TextView to its nearest clickable ancestor, so rows respond as a
 * user's touch would. The HTML in the bodies is expected to be rendered, not shown as markup.
 */
package app.news

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import app.info.detail.InfoDetailFragment
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsAndInfoScreensTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        db.clearPersistence()
        put("languages/en", "default" to true)
    }

    /**
     * Builds the document from name/value pairs, for example put(path, "title" to "Rain") writes
     * the map {title=Rain}.
     */
    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        db.document(path).set(mapOf(*fields))
    }

    /**
     * With no arguments a null Bundle is put as the fragment_arguments extra.
     */
    private fun launch(fragmentName: String, arguments: Bundle? = null): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", fragmentName)
            .putExtra("fragment_arguments", arguments)
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    /** The texts shown by the current screen, toolbar first, once [done] holds for them ([waitMillis] at most). */
    private fun FragmentActivity.texts(waitMillis: Long = 10000, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + waitMillis
        while (true) {
            // Here the looper is fully idled each round rather than advanced in steps; returns the
            // last list when time runs out.
            shadowOf(Looper.getMainLooper()).idle()
            val texts = textViews(navigator.currentFrag!!.requireView()).map { it.text.toString() }.filter { it.isNotEmpty() }
            if (done(texts) || System.currentTimeMillis() > end) return texts
            Thread.sleep(20)
        }
    }

    private fun textViews(view: View): List<TextView> = when {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun FragmentActivity.tap(text: String) {
        var view: View = textViews(navigator.currentFrag!!.requireView()).first { it.text.toString() == text }
        // The TextView itself is usually not clickable; the walk climbs to the row that handles
        // the tap.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun newsListShowsTheNewestFirstAndATapOpensTheBody() {
        put("languages/en/news/a", "title" to "Gates open", "body" to "Come early", "time" to Timestamp(1000, 0))
        // The body holds <b> markup; the detail is expected to show "It leaves at midnight", so
        // the tags must not appear as text.
        put("languages/en/news/b", "title" to "Last bus", "body" to "It leaves at <b>midnight</b>", "time" to Timestamp(3000, 0))
        put("languages/en/news/c", "title" to "Rain", "body" to "Bring a coat", "time" to Timestamp(2000, 0))
        val activity = launch(NewsFragment::class.java.name)
        // The filter drops the toolbar and other texts; the expected order is newest first by
        // time: 3000, 2000, then 1000 seconds.
        val titles = activity.texts { "Gates open" in it }.filter { it in setOf("Gates open", "Last bus", "Rain") }
        assertEquals(listOf("Last bus", "Rain", "Gates open"), titles)

        activity.tap("Last bus")
        // The detail shows exactly two texts, the title and the rendered body.
        assertEquals(listOf("Last bus", "It leaves at midnight"), activity.texts { it.size == 2 })
    }

    @Test
    fun infoListsTheCategoriesInOrderWithTheirInfosAndATapShowsTheInfo() {
        // Categories sort by order, so "venue" (1) comes before "travel" (2); inside "venue",
        // "hours" (1) precedes "wifi" (2).
        put("languages/en/infoCategories/travel", "name" to "Travel", "order" to 2)
        put("languages/en/infoCategories/travel/info/bus", "title" to "Bus", "order" to 1)
        put("languages/en/infoCategories/venue", "name" to "Venue", "order" to 1)
        put("languages/en/infoCategories/venue/info/wifi", "title" to "Wifi", "body" to "Password <b>1234</b>", "order" to 2)
        put("languages/en/infoCategories/venue/info/hours", "title" to "Opening hours", "order" to 1)
        val activity = launch("app.info.category.InfoCategoriesFragment")
        // drop(1) removes the toolbar title, which comes first in tree order.
        assertEquals(listOf("Venue", "Opening hours", "Wifi", "Travel", "Bus"), activity.texts { "Bus" in it }.drop(1))

        activity.tap("Wifi")
        assertEquals(listOf("Wifi", "Password 1234"), activity.texts { it.size == 2 })
    }

    @Test
    fun anUnknownInfoLeavesTheDetailEmpty() {
        put("languages/en/infoCategories/venue/info/wifi", "title" to "Wifi", "body" to "Password")
        put("languages/en/infoCategories/venue", "name" to "Venue")
        // "nope" matches no info document, so the detail has nothing to load.
        val activity = launch("app.info.detail.InfoDetailFragment", Bundle().apply { putString("info_item_id", "nope") })
        activity.texts(1000) { false } // the data has a second to arrive
        // The info text stays empty and the activity stays open, instead of closing or showing an
        // error.
        assertEquals("", (activity.navigator.currentFrag as InfoDetailFragment).layout.txtInfo.text.toString())
        assertFalse(activity.isFinishing)
    }
}
