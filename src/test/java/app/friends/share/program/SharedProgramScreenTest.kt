/*
 * Opens SharedProgramFragment in FragmentActivity with a programme id, over Firestore documents
 * written in setUp, and checks what a signed-in user and an anonymous user see. A signed-in user
 * gets an Add button that records the programme in followedPrograms. An anonymous user gets Sign
 * in, which starts LoginActivity. Private or missing programmes must show none of their data.
 */
package app.friends.share.program

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.await
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.login.LoginActivity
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

/** A shared programme as the app opens it from a link, over the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SharedProgramScreenTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        db.clearPersistence()
        db.document("languages/en").set(mapOf("default" to true))
        db.document("languages/en/sessions/s1").set(mapOf("name" to "Opening night",
            "timeFrom" to Timestamp(1_800_000_000, 0), "timeTo" to Timestamp(1_800_003_600, 0)))
        // Ann's programme is public and Bob's is private, and both like s1; no "cid" document is
        // written, so that id is unknown.
        db.document("userPrograms/ann").set(mapOf("name" to "Ann", "isPublic" to true, "likedSessionsIds" to listOf("s1")))
        db.document("userPrograms/bob").set(mapOf("name" to "Bob", "isPublic" to false, "likedSessionsIds" to listOf("s1")))
    }

    private fun launch(programId: String): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("fragment_name", SharedProgramFragment::class.java.name)
            .putExtra("fragment_arguments", Bundle().apply { putString("program_id", programId) })
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    /** The views shown, or all of them. */
    private fun views(view: View, all: Boolean = false): List<View> = when {
        // With all set, hidden views are listed too, so a check can show that a text is absent
        // rather than merely invisible.
        !all && !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it), all) }
        else -> listOf(view)
    }

    private fun FragmentActivity.texts(all: Boolean = false) =
        views(navigator.currentFrag!!.requireView(), all).filterIsInstance<TextView>().map { it.text.toString() }

    private fun FragmentActivity.tap(text: String) =
        views(navigator.currentFrag!!.requireView()).first { it is TextView && it.text == text }.performClick()

    @Test
    fun aSignedInUserSeesTheProgrammeWithAddAndAddFollowsIt() {
        val auth = get(FirebaseAuth::class.java)
        // Signing in before launch makes the screen show Add rather than Sign in.
        auth.signInWithCredential(GoogleAuthProvider.getCredential("bea", null))
        await { auth.currentUser != null }
        val activity = launch("ann")
        await { "Opening night" in activity.texts() && "Add" in activity.texts() }
        assertTrue("Ann" in activity.texts() && "Sign in" !in activity.texts())

        activity.tap("Add")
        await { "The programme is among your friends' programmes" in activity.texts() }
        // Tapping Add writes the followed id under the signed-in user's own userData document.
        assertEquals(listOf("ann"), db.document("userData/${auth.currentUser!!.uid}").get().result!!.get("followedPrograms"))
    }

    @Test
    fun anAnonymousUserSeesSignInThatOpensTheLoginScreen() {
        val activity = launch("ann")
        await { "Opening night" in activity.texts() && "Sign in" in activity.texts() }
        assertTrue("Add" !in activity.texts())

        activity.tap("Sign in")
        // nextStartedActivity takes the intent the Sign in tap started.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPrivateOrUnknownProgrammeShowsNothingOfIt() {
        for (programId in listOf("bob", "cid")) {
            val activity = launch(programId)
            // Nothing can be awaited to prove absence, so await is called repeatedly for one
            // second of wall time before the check.
            val end = System.currentTimeMillis() + 1000
            while (System.currentTimeMillis() < end) await { true }
            // The hidden views are checked too, so the private programme's name and its liked
            // session must not exist anywhere in the view tree.
            assertTrue(activity.texts(all = true).none { it == "Bob" || it == "Opening night" })
        }
    }
}
