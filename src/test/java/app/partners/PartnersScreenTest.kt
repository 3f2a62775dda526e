/*
 * A Robolectric test of the partners screen in FragmentActivity, covering both when the
 * eventProperties/partners document exists and when it is missing. launchAndWait starts a fresh
 * activity on each call and polls every TextView in the window, snackbar included, until a
 * condition holds or 10 seconds pass. With the document present, the text "partners" must appear.
 * After persistence is cleared and only the language is reseeded, a text naming
 * EntityNotFoundException must appear.
 */
package app.partners

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PartnersScreenTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        db.clearPersistence()
        db.document("languages/en").set(mapOf("default" to true))
    }

    /** The texts in the whole window (screen and snackbar) once [done] holds for them (10 s at most). */
    private fun launchAndWait(done: (List<String>) -> Boolean): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", PartnersFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = texts(activity.window.decorView)
            if (done(texts) || System.currentTimeMillis() > end) return texts
            Thread.sleep(20)
        }
    }

    /**
     * Unlike the helpers in the other screen tests, this one keeps hidden and empty texts, so
     * anything attached to the window counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun partnersScreenShowsTheDocumentAndAMissingOneGoesToTheErrorPath() {
        // An empty map suffices, since only the document's existence is checked here.
        db.document("languages/en/eventProperties/partners").set(mapOf<String, Any>())
        assertTrue("partners" in launchAndWait { "partners" in it })

        // Clearing between the two launches removes the partners document, so the second activity
        // finds none.
        db.clearPersistence()
        db.document("languages/en").set(mapOf("default" to true))
        val texts = launchAndWait { t -> t.any { "EntityNotFoundException" in it } }
        // texts.toString() is the failure message, listing everything that was on screen.
        assertTrue(texts.toString(), texts.any { "EntityNotFoundException" in it })
    }
}
