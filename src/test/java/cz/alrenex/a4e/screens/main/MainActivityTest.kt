/*
 * Robolectric tests of MainActivity, reached either through RouterActivity with a launcher or
 * deep-link intent, or opened directly with a "deeplink" extra. setUp clears local Firestore data
 * and seeds two languages, one day and two sessions. Tests get FirebaseAuth, UserRepository,
 * SharedPreferences and other objects from the Koin container. Firestore writes and sign-in finish
 * asynchronously, so results are polled with await instead of being asserted at once. launch
 * follows the intent that the router starts, so deep-link extras reach MainActivity as they would
 * in the app.
 */
package cz.alrenex.a4e.screens.main

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.detail.models.SessionItemModel_
import app.friends.detail.FriendProgramFragment
import app.friends.programs.ProgramSectionTitleModel
import app.home.HomeFragment
import app.performer.detail.PerformerDetailFragment
import app.sessiondetail.SessionDetailFragment
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import cz.alrenex.a4e.await
import cz.alrenex.a4e.model.DeepLink
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository
import cz.alrenex.a4e.model.repository.UserRepository
import cz.alrenex.a4e.screens.RouterActivity
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timeline.TimelineFragment

/** The launcher, the main screen's tabs and the deep links, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = FirebaseFirestore.getInstance()
    /**
     * A base time in epoch seconds. Day d1 runs from 3600 s before it to 36000 s after it. Session
     * s1 covers the first hour, and s2 runs from start + 7200 to start + 9000.
     */
    private val start = 1_780_000_000L

    @Before
    fun setUp() {
        // Clears locally persisted Firestore data so documents from an earlier test do not carry
        // over into this one.
        db.clearPersistence()
        // English is the only default language, which is why a first start stores "en" as the
        // chosen language.
        put("languages/en", "default" to true)
        put("languages/cs", "default" to false)
        put("languages/en/days/d1", "timeFrom" to Timestamp(start - 3600, 0), "timeTo" to Timestamp(start + 36000, 0))
        put("languages/en/sessions/s1", "name" to "Opening night", "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(start + 3600, 0))
        put("languages/en/sessions/s2", "name" to "Closing party", "timeFrom" to Timestamp(start + 7200, 0), "timeTo" to Timestamp(start + 9000, 0))
    }

    /**
     * Returns the write task without waiting for it; tests poll for the visible effect instead.
     */
    private fun put(path: String, vararg fields: Pair<String, Any?>) = db.document(path).set(mapOf(*fields))

    /**
     * Collects the texts of shown TextViews in depth-first order. A hidden view cuts off its whole
     * subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Starts the launcher with the given intent and follows it to the main screen it opens. */
    private fun launch(intent: Intent): MainActivity {
        // setClass keeps the action, categories and extras but aims the intent at RouterActivity.
        Robolectric.buildActivity(RouterActivity::class.java, intent.setClass(app, RouterActivity::class.java)).setup()
        // The router may start the next activity later, so this peeks without consuming until an
        // intent appears. nextStartedActivity then takes it.
        await { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        // component!! fails for an implicit intent, and the assertion fails if the router chose
        // any activity other than MainActivity.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Resolving UserRepository from Koin is the only step taken here. The wait that follows
     * expects a signed-in user to appear after it.
     */
    private fun signIn(): String {
        get(UserRepository::class.java)
        await { get(FirebaseAuth::class.java).currentUser != null }
        return get(FirebaseAuth::class.java).currentUser!!.uid
    }

    /**
     * Opens MainActivity directly with the link, skipping the router.
     */
    private fun open(link: DeepLink) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra("deeplink", link)).setup().get()

    @Test
    fun theLauncherReachesTheMainScreenWithTheHomeTabAndTheBottomNavigation() {
        val activity = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(true, activity.navigator.currentFrag is HomeFragment)
        val menu = activity.bottomNavigation.menu
        assertEquals(listOf("Home", "Schedule", "Speakers", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Expects the Home item, whose id is 0 here, to be selected.
        assertEquals(0, activity.bottomNavigation.selectedItemId)
        // a first start chooses the language and signs in anonymously
        await { get(FirebaseAuth::class.java).currentUser?.isAnonymous == true }
        assertEquals("en", get(SharedPreferences::class.java).getString("chosen_language", null))
    }

    @Test
    fun selectingATabShowsItsScreenAndReselectingReturnsToItsRoot() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId runs the same selection listener as a tap on the tab.
        activity.bottomNavigation.selectedItemId = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.navigator.currentFrag is TimelineFragment && activity.navigator.currentFrag!!.isVisible)

        // Switches back to Home first, so the session detail is pushed onto Home's own stack.
        activity.bottomNavigation.selectedItemId = 0
        FragmentActivity.openFragment(activity, SessionDetailFragment.newInstance("s1"), null, 2, null)
        // Selecting the already selected tab again must pop its stack back to HomeFragment.
        activity.bottomNavigation.selectedItemId = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.navigator.currentFrag is HomeFragment && activity.navigator.currentFrag!!.isVisible)
    }

    @Test
    fun aReminderSessionLinkOpensTheSessionThroughTheLauncher() {
        // The intent has no target; launch aims it at the router, which must pass the deep link
        // on.
        val activity = launch(Intent().putExtra("deeplink", DeepLink.SessionLink("s1")))
        val screen = activity.navigator.currentFrag as SessionDetailFragment
        // "Opening night" is the name seeded for s1 in setUp.
        await { "Opening night" in texts(screen.requireView()) }
    }

    @Test
    fun aPerformerLinkOpensThePerformer() {
        put("languages/en/performers/p1", "name" to "Ada Director")
        val activity = open(DeepLink.PerformerLink("p1"))
        await { "Ada Director" in texts((activity.navigator.currentFrag as PerformerDetailFragment).requireView()) }
    }

    @Test
    fun aFollowedProgrammeLinkShowsTheFriendsNameAndLikedSessionsUnderTheirDays() {
        // Signs in first, because the followed list is stored under the user's uid.
        val uid = signIn()
        put("userPrograms/friend", "name" to "Anna", "isPublic" to true, "likedSessionsIds" to listOf("s1"))
        // Because the user already follows "friend", the link opens FriendProgramFragment inside
        // MainActivity.
        put("userData/$uid", "followedPrograms" to listOf("friend"))
        val activity = open(DeepLink.ProgramLink("friend"))
        await { activity.navigator.currentFrag is FriendProgramFragment }
        val screen = activity.navigator.currentFrag as FriendProgramFragment
        await { screen.toolbar?.title == "Anna" && "Opening night" in texts(screen.requireView()) }
        // The first model is a day heading and the second is the liked s1 session under it.
        val models = screen.controller.adapter.copyOfModels
        assertEquals(true, (models[0] as ProgramSectionTitleModel).title!!.isNotEmpty())
        assertEquals("s1", (models[1] as SessionItemModel_).sessionData.session.id)

        // A programme that is not followed yet opens in the shared-programme screen
        put("userPrograms/other", "name" to "Ben", "isPublic" to true)
        // "other" is not in followedPrograms, so the link starts a new activity instead of showing
        // a tab screen.
        open(DeepLink.ProgramLink("other"))
        await { shadowOf(app).peekNextStartedActivity() != null }
        val shared = shadowOf(app).nextStartedActivity
        assertEquals("app.friends.share.program.SharedProgramFragment", shared.getStringExtra("fragment_name"))
        // The program id travels inside the "fragment_arguments" bundle under "program_id".
        assertEquals("other", shared.getBundleExtra("fragment_arguments")!!.getString("program_id"))
    }

    @Test
    fun anUnknownProgrammeLinkShowsTheInvalidLinkSnackbar() {
        signIn()
        // No "userPrograms/nobody" document is seeded.
        val activity = open(DeepLink.ProgramLink("nobody"))
        // Searches the whole decor view, since the snackbar is not part of the fragment's view.
        await { "This programme link is not valid" in texts(activity.window.decorView) }
    }

    @Test
    fun thePushTopicFollowsTheChosenLanguage() {
        // Clears the recorded topic set and keeps a reference to it, so the subscriptions made
        // later can be read from the same set.
        val topics = FirebaseMessaging.getInstance().topics.apply { clear() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Exactly one topic, the default language, must be subscribed.
        await { topics == setOf("en") }
        get(ChosenLanguageRepository::class.java).store("cs")
        // Storing "cs" must replace "en", leaving only "cs" in the set.
        await { topics == setOf("cs") }
    }
}
