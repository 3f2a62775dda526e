/*
 * Drives MainActivity's More tab. It checks the visible rows against the expected titles and their
 * order, opens each screen and comes back, and follows the partner logo. A second test signs a
 * user in through LoginActivity and looks for their name in the menu. views collects visible views
 * in layout order, idle runs posted main-looper work once, and await polls for work finished on
 * other threads.
 */
package app.ui.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.info.category.InfoCategoriesFragment
import app.map.screen.MapFragment
import app.news.NewsFragment
import app.partners.PartnersFragment
import app.performers.PerformersFragment
import app.settings.ui.SettingsFragment
import app.venues.VenuesFragment
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.auth.FirebaseAuth
import cz.alrenex.a4e.await
import cz.alrenex.a4e.screens.login.LoginActivity
import cz.alrenex.a4e.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The More tab of the running app: its items in order, each opening its screen (the offscreen list under its title), and the partner logo's link. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A view that isn't shown drops its whole subtree; otherwise matches are gathered depth-first,
     * so rows come back in layout order.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        !view.isShown -> emptyList()
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Selects the tab titled More, then idles so the fragment transaction commits before the cast;
     * the cast fails if another fragment is current.
     */
    private fun openMore(activity: MainActivity): MenuFragment {
        val tabs = activity.bottomNavigation.menu
        activity.bottomNavigation.selectedItemId = (0 until tabs.size()).first { tabs.getItem(it).title == "More" }
        idle()
        return activity.navigator.currentFrag as MenuFragment
    }

    @Test
    fun theMoreTabListsItsItemsAndEachOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = openMore(activity)
        val screens = listOf("News" to NewsFragment::class.java, "Offscreen" to PerformersFragment::class.java,
            "Info" to InfoCategoriesFragment::class.java, "Venues" to VenuesFragment::class.java, "Map" to MapFragment::class.java,
            "Partners" to PartnersFragment::class.java, "Settings" to SettingsFragment::class.java)
        // Toolbar titles are excluded, so only menu rows are compared.
        val rows = views(menu.requireView(), TextView::class.java).filter { it.parent !is Toolbar }
        // Comparing the whole list checks the order and that no extra row is shown.
        assertEquals(screens.map { it.first }, rows.map { it.text.toString() })

        for ((title, screen) in screens) {
            rows.first { it.text == title }.performClick()
            idle()
            assertTrue(title, screen.isInstance(activity.navigator.currentFrag))
            if (title == "Offscreen") assertEquals(title, (activity.navigator.currentFrag as PerformersFragment).toolbar.title.toString())
            // Going back must return to the menu, so the same rows can be clicked in the next
            // round.
            activity.onBackPressed()
            idle()
            assertTrue(activity.navigator.currentFrag is MenuFragment)
        }

        // The partner logo is taken to be the last visible ImageView in the menu.
        views(menu.requireView(), ImageView::class.java).last().performClick()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse(app.getString(cz.alrenex.a4e.cdw.R.string.menu_partner_link)), link.data)
    }

    @Test
    fun aSignedInUserWithoutAPhotoGetsTheirNameInTheMenuWithoutAnError() {
        // The sign-in flow takes its account name from this property; the finally block clears it
        // so later tests start without it.
        System.setProperty("signin.account", "Ann")
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // The sign-in button is clicked only after the anonymous user exists.
            await { get(FirebaseAuth::class.java).currentUser?.isAnonymous == true }
            views(login.window.decorView, TextView::class.java).first { it.text == "Sign in with Google" }.performClick()
            // Answers the started sign-in screen with RESULT_OK and an empty intent, as a
            // successful sign-in would.
            shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
            await { login.isFinishing }
        } finally {
            System.clearProperty("signin.account")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = openMore(activity)
        await { menu.layout.txtName.text == "Ann" }
        // No visible snackbar means the missing photo produced no error message.
        assertEquals(emptyList<View>(), views(activity.window.decorView, SnackbarContentLayout::class.java))
    }
}
