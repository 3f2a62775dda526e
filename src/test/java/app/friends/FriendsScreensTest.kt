/*
 * Runs the friends list screen in FragmentActivity over Firestore documents written by the test,
 * and checks which followed programmes it lists. It also checks opening one and going back, and
 * that deleting one in edit mode rewrites the user's followedPrograms.
 */
package app.friends

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.friends.detail.FriendProgramFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.await
import cz.alrenex.a4e.cdw.R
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

/** The friends' programme screens as the app opens them, over the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class FriendsScreensTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        // Clearing the local data first keeps one test's documents out of the next; every test
        // then starts from the single language document.
        db.clearPersistence()
        put("languages/en", "default" to true)
    }

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        // set replaces the whole document, so writing a path again drops fields that are not
        // repeated.
        db.document(path).set(mapOf(*fields))
    }

    private fun launch(fragmentName: String): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", fragmentName)
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    private fun views(view: View): List<View> = when {
        !view.isShown -> emptyList()
        // A hidden view and its whole subtree are skipped; a shown group is listed before its
        // children.
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun FragmentActivity.screen() = views(navigator.currentFrag!!.requireView())

    private fun FragmentActivity.texts() = screen().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun friendsListShowsFollowedPublicProgrammesOpensOneAndDeletingOneInEditModeStopsFollowingIt() {
        put("userPrograms/ann", "name" to "Ann", "isPublic" to true)
        put("userPrograms/bob", "name" to "Bob", "isPublic" to false)
        put("userPrograms/cid", "name" to "Cid", "isPublic" to true)
        val activity = launch(FriendsFragment::class.java.name)
        val auth = get(FirebaseAuth::class.java)
        // The userData path needs the uid, so the test waits until the app has signed a user in
        // before writing it.
        await { auth.currentUser != null }
        val userData = "userData/${auth.currentUser!!.uid}"
        put(userData, "followedPrograms" to listOf("ann", "bob", "cid"))
        await { "Ann" in activity.texts() && "Cid" in activity.texts() }
        // Bob is followed but has isPublic false, so the list must leave him out.
        assertTrue("Bob" !in activity.texts())

        (activity.screen().first { it is TextView && it.text == "Ann" }.parent as View).performClick()
        await { activity.navigator.currentFrag is FriendProgramFragment }
        assertEquals("ann", activity.navigator.currentFrag!!.requireArguments().getString("program_id"))
        activity.onBackPressed()
        await { activity.navigator.currentFrag is FriendsFragment }

        // The edit button is found as the ImageView placed directly in the Toolbar; its drawable
        // resource tells edit mode from normal mode.
        val edit = activity.screen().first { it is ImageView && it.parent is Toolbar } as ImageView
        assertEquals(R.drawable.ic_edit, shadowOf(edit.drawable).createdFromResId)
        edit.performClick()
        // Entering edit mode hides the "Share my programme" text, which is how the wait knows the
        // mode has switched.
        await { activity.texts().none { it.contains("Share my programme") } }
        assertEquals(R.drawable.ic_edit_done, shadowOf(edit.drawable).createdFromResId)
        val row = activity.screen().first { it is TextView && it.text == "Ann" }.parent as ViewGroup
        // The row's third child is the delete control shown in edit mode.
        row.getChildAt(2).performClick()
        await { "Ann" !in activity.texts() }
        // Only "ann" is removed; the order of the others is kept, and "bob" stays although
        // private.
        assertEquals(listOf("bob", "cid"), db.document(userData).get().result!!.get("followedPrograms"))
    }
}
