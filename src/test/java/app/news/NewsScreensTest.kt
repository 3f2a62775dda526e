package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        db.clearPersistence()
        put("languages/en", "default" to true)
    }

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        db.document(path).set(mapOf(*fields))
    }

    private fun launch(fragmentName: String): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", fragmentName)
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    /** The texts shown by the current screen, toolbar first, once [done] holds for them (10 s at most). */
    private fun FragmentActivity.texts(done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = textViews(navigator.currentFrag!!.requireView()).map { it.text.toString() }.filter { it.isNotEmpty() }
            if (done(texts) || System.currentTimeMillis() > end) return texts
            Thread.sleep(20)
        }
    }

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun FragmentActivity.tap(text: String) {
        var view: View = textViews(navigator.currentFrag!!.requireView()).first { it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun newsListShowsTheNewestFirstAndATapOpensTheBody() {
        put("languages/en/news/a", "title" to "Gates open", "body" to "Come early", "time" to Timestamp(1000, 0))
        put("languages/en/news/b", "title" to "Last bus", "body" to "It leaves at <b>midnight</b>", "time" to Timestamp(3000, 0))
        put("languages/en/news/c", "title" to "Rain", "body" to "Bring a coat", "time" to Timestamp(2000, 0))
        val activity = launch(NewsFragment::class.java.name)
        val titles = activity.texts { "Gates open" in it }.filter { it in setOf("Gates open", "Last bus", "Rain") }
        assertEquals(listOf("Last bus", "Rain", "Gates open"), titles)

        activity.tap("Last bus")
        assertEquals(listOf("Last bus", "It leaves at midnight"), activity.texts { it.size == 2 })
    }
}
