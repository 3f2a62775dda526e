/*
 * Opens the venues list in FragmentActivity and checks that venues are sorted by their order
 * field, then by name, and that tapping one opens VenueDetailFragment with that venue's id. The
 * list fills in asynchronously, so a polling loop runs the main looper until all three names are
 * visible or ten seconds pass.
 */
package app.venues

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.venuedetail.VenueDetailFragment
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VenuesScreenTest {
    private val db = FirebaseFirestore.getInstance()

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun venuesScreenListsTheVenuesByOrderThenNameAndATapOpensTheDetail() {
        db.clearPersistence()
        db.document("languages/en").set(mapOf("default" to true))
        // Tent and Cinema share order 2 while Main hall has 1. The expected list is therefore Main
        // hall first, then Cinema before Tent by name.
        db.document("languages/en/venues/a").set(mapOf("name" to "Tent", "order" to 2))
        db.document("languages/en/venues/b").set(mapOf("name" to "Cinema", "order" to 2))
        db.document("languages/en/venues/c").set(mapOf("name" to "Main hall", "order" to 1))
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", VenuesFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
        val names = setOf("Tent", "Cinema", "Main hall")
        val end = System.currentTimeMillis() + 10000
        var shown: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Only the seeded names are kept, so other visible texts don't affect the comparison.
            shown = textViews(activity.navigator.currentFrag!!.requireView()).map { it.text.toString() }.filter { it in names }
            Thread.sleep(20)
        } while (shown.size < 3 && System.currentTimeMillis() < end)
        assertEquals(listOf("Main hall", "Cinema", "Tent"), shown)

        var row: View = textViews(activity.navigator.currentFrag!!.requireView()).first { it.text.toString() == "Cinema" }
        // The text itself may not take clicks, so this climbs to its first clickable ancestor, the
        // row.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.navigator.currentFrag!!
        assertEquals(VenueDetailFragment::class.java, detail.javaClass)
        // b is Cinema's document id.
        assertEquals("b", detail.requireArguments().getString("venue_id"))
    }
}
