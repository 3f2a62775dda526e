/*
 * Robolectric tests drive the login activity through its Facebook and Google buttons, with the
 * system properties signin.account and signin.photo deciding what each sign-in returns. Each test
 * starts the activity, waits for the app's first anonymous sign-in, and taps a button found by its
 * exact label. It then checks the FirebaseAuth user, the userPrograms document written for that
 * user, whether the screen finishes and whether a snackbar appears. The auth field is assigned
 * only inside openAndTap, so every test has to go through it before reading auth.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.menu.UserRepositoryHolder
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.await
import cz.alrenex.a4e.screens.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen as Home, More and the shared programme open it, over the sign-in stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val db = FirebaseFirestore.getInstance()
    private lateinit var auth: FirebaseAuth

    @Before
    fun setUp() {
        // Clearing local Firestore data keeps documents written by an earlier test from satisfying
        // this test's reads.
        db.clearPersistence()
        // The Facebook test expects this same string in the profile's image field.
        System.setProperty("signin.photo", "https://example.org/ann.png")
    }

    @After
    fun tearDown() {
        // Clearing the account here means a test that sets none, like the cancelled one, does not
        // inherit an earlier test's account.
        System.clearProperty("signin.account")
        System.clearProperty("signin.photo")
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match in
     * tree order, or null when nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        // firstNotNullOfOrNull stops at the first child subtree that yields a match, so later
        // siblings are not searched.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Opens the screen once the app has signed in anonymously, and taps the button named [button]. */
    private fun openAndTap(button: String): LoginActivity {
        // setup() takes the activity through create, start and resume, so the buttons exist before
        // the search.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Resolved from Koin after the activity is up; the tests read the current user from this
        // instance.
        auth = get(FirebaseAuth::class.java)
        // The tap waits for the anonymous user, so a later isAnonymous of false can only come from
        // the tapped sign-in.
        await { auth.currentUser?.isAnonymous == true }
        // The label must match exactly; the !! fails the test with a NullPointerException when no
        // such text is on screen.
        find(activity.window.decorView) { it is TextView && it.text.toString() == button }!!.performClick()
        return activity
    }

    private fun signInWithFacebook(): LoginActivity {
        // The account name has to be set before the tap so the sign-in triggered by the tap can
        // pick it up.
        System.setProperty("signin.account", "Ann")
        val activity = openAndTap("Sign in with Facebook")
        // The screen finishing is taken as the sign that the sign-in completed.
        await { activity.isFinishing }
        return activity
    }

    @Test
    fun facebookSignInStoresTheNameAndPictureAndClosesTheScreen() {
        signInWithFacebook()
        val user = auth.currentUser!!
        assertFalse(user.isAnonymous)
        // The profile lives at userPrograms/<uid>: its name comes from the account property and
        // its image from the photo property set in setUp.
        val profile = db.document("userPrograms/${user.uid}").get().result!!.data!!
        assertEquals("Ann", profile["name"])
        assertEquals("https://example.org/ann.png", profile["image"])
    }

    @Test
    fun googleSignInGoesThroughTheSignInScreenAndClosesTheScreen() {
        System.setProperty("signin.account", "Bea")
        val activity = openAndTap("Sign in with Google")
        // The Google button starts another activity for a result; the test takes that intent from
        // the shadow and answers it with RESULT_OK and an empty Intent.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        await { activity.isFinishing }
        assertFalse(auth.currentUser!!.isAnonymous)
        // Polled rather than read once, because the name can be written after the screen has
        // started finishing.
        await { db.document("userPrograms/${auth.currentUser!!.uid}").get().result?.data?.get("name") == "Bea" }
    }

    @Test
    fun aCancelledSignInLeavesTheScreenOpenWithoutAnError() {
        val activity = openAndTap("Sign in with Facebook")
        // No account property is set, so running the queued work must end with the screen still
        // open and no snackbar.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertNull(find(activity.window.decorView) { it is SnackbarContentLayout })
    }

    @Test
    fun aFailedSignInShowsItsErrorAndKeepsTheScreen() {
        // The sign-in screen answers OK but without an account
        val activity = openAndTap("Sign in with Google")
        // The same OK answer as in the Google test, but with no account property set, so the
        // result carries no account.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // The error appears as a snackbar, detected by its content layout anywhere under the decor
        // view.
        await { find(activity.window.decorView) { it is SnackbarContentLayout } != null }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun logOutReturnsToAnAnonymousUser() {
        signInWithFacebook()
        // The signed-in uid is kept so the test can show that logging out produces a different
        // user.
        val ann = auth.currentUser!!.uid
        get(UserRepositoryHolder::class.java).userRepository.logOut()
        await { auth.currentUser?.isAnonymous == true }
        // An equal uid would mean log-out kept the old account instead of starting a fresh
        // anonymous one.
        assertNotEquals(ann, auth.currentUser!!.uid)
    }
}
