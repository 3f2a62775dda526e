/*
 * Robolectric tests for the map screens, each hosted in FragmentActivity, which gets the fragment
 * class name through the fragment_name extra. setUp seeds the en language with two venues and two
 * pins, where only "hall" and "info" have a GeoPoint. The tests expect markers only for those two.
 * Clicks go through real views: marker ImageViews found by content description, the info window,
 * the grouped-venue dialog, the location button and the plan rows. Navigation is checked through
 * the activity's navigator and the shadow's started intents. waitFor advances the main looper in
 * small steps because data and map callbacks arrive asynchronously. tearDown clears the device
 * location set by the permission test.
 */
package app.map

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.plan.screen.PlanFragment
import app.plan.screen.item.PlanItemModel
import app.venuedetail.VenueDetailFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import cz.alrenex.a4e.cdw.R
import cz.alrenex.a4e.model.repository.LocationRepository
import cz.alrenex.a4e.screens.base.activity.FragmentActivity
import cz.alrenex.a4e.screens.gallery.GalleryActivity
import org.junit.After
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        db.clearPersistence()
        // Every document below sits under languages/en, the language flagged default.
        db.document("languages/en").set(mapOf("default" to true))
        db.document("languages/en/venues/hall").set(mapOf("name" to "Hall", "order" to 1, "location" to GeoPoint(50.0755, 14.4378)))
        // "club" and "lost" have no location, so the first test expects no marker for either.
        db.document("languages/en/venues/club").set(mapOf("name" to "Club", "order" to 2))
        db.document("languages/en/pins/info").set(mapOf("title" to "Info point", "category" to "other", "location" to GeoPoint(50.0758, 14.4381)))
        db.document("languages/en/pins/lost").set(mapOf("title" to "Lost pin", "category" to "other"))
    }

    @After
    fun tearDown() {
        // Clearing the property keeps the location set by the permission test from reaching the
        // other tests.
        System.clearProperty("location.latlng")
    }

    /**
     * Returns the controller rather than the activity so the recreation test can call recreate()
     * on it; setup() drives the activity to resumed.
     */
    private fun start(fragment: Class<*>) = Robolectric.buildActivity(FragmentActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java).putExtra("fragment_name", fragment.name)).setup()

    private fun open(fragment: Class<*>): FragmentActivity = start(fragment).get()

    /** Lets the screen work until [done] holds, 10 s at most. */
    private fun <T> waitFor(value: () -> T, done: (T) -> Boolean): T {
        // Each round advances the looper's clock by 20 ms so delayed posts run, checks the value,
        // then sleeps 20 ms for background threads. On timeout it returns the last value instead
        // of throwing, so the caller's assertion reports the failure.
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val current = value()
            if (done(current) || System.currentTimeMillis() > end) return current
            Thread.sleep(20)
        }
    }

    /**
     * A marker is taken to be an ImageView with a content description; other ImageViews are
     * skipped, and the recursion keeps tree order.
     */
    private fun markers(view: View): List<ImageView> = when (view) {
        is ImageView -> if (view.contentDescription != null) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { markers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * getMapAsync hands the map to a callback; idling the looper runs it before the return, and !!
     * fails if the callback never ran.
     */
    private fun map(fragment: MapFragment): GoogleMap {
        var map: GoogleMap? = null
        fragment.mapFragment!!.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    @Test
    fun mapShowsAMarkerPerPinAndVenueWithALocationAndAVenueInfoWindowOpensItsDetail() {
        val activity = open(MapFragment::class.java)
        val fragment = activity.navigator.currentFrag as MapFragment
        // At least two markers are expected because "hall" and "info" are the only seeded items
        // with a location.
        val shown = waitFor({ markers(fragment.requireView()) }) { it.size >= 2 }
        // Sorted, so the check does not depend on the order of the markers in the view tree.
        assertEquals(listOf("Hall", "Info point"), shown.map { it.contentDescription.toString() }.sorted())

        shown.first { it.contentDescription == "Hall" }.performClick()
        // The last child of the map fragment's view is read as the info window once it is no
        // longer a marker ImageView.
        val window = waitFor({ (fragment.mapFragment!!.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) } }) { it !is ImageView }
        window.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the venue's window navigates, so the current fragment must be the venue detail
        // with the document id as venue_id.
        val detail = activity.navigator.currentFrag!!
        assertEquals(VenueDetailFragment::class.java, detail.javaClass)
        assertEquals("hall", detail.requireArguments().getString("venue_id"))
    }

    @Test
    fun twoVenuesAtOnePointMakeOneMarkerWhoseClickListsBothAndAChoiceOpensThatVenue() {
        // Both venues share the point 50.08, 14.44, so the map is expected to show one marker
        // whose content description is the count "2".
        db.document("languages/en/venues/stage").set(mapOf("name" to "Red stage", "description" to "By the river", "order" to 3, "location" to GeoPoint(50.08, 14.44)))
        db.document("languages/en/venues/bar").set(mapOf("name" to "Red bar", "description" to "Under the red stage", "order" to 4, "location" to GeoPoint(50.08, 14.44)))
        val activity = open(MapFragment::class.java)
        val fragment = activity.navigator.currentFrag as MapFragment
        waitFor({ markers(fragment.requireView()) }) { shown -> shown.any { it.contentDescription == "2" } }
            .first { it.contentDescription == "2" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The group marker opens a DialogFragment tagged MapContract.TAG; its root view is the
        // list, and each child is one row.
        val list = (activity.supportFragmentManager.findFragmentByTag(app.map.markers.MapContract.TAG) as DialogFragment).requireView() as ViewGroup
        val rows = waitFor({ (0 until list.childCount).map { list.getChildAt(it) as ViewGroup } }) { it.size >= 2 }
        // Each row's texts are joined with " / ", for example name then description; the expected
        // order matches the order values 3 and 4.
        val texts = rows.map { row -> (0 until row.childCount).joinToString(" / ") { (row.getChildAt(it) as TextView).text } }
        assertEquals(listOf("Red stage / By the river", "Red bar / Under the red stage"), texts)

        // The second row is the "bar" venue, so the detail must carry venue_id "bar".
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.navigator.currentFrag!!
        assertEquals(VenueDetailFragment::class.java, detail.javaClass)
        assertEquals("bar", detail.requireArguments().getString("venue_id"))
    }

    @Test
    fun withThePermissionTheLocationButtonMovesTheCameraToTheDeviceLocation() {
        // The grant comes before the screen opens, so the location button can become visible.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // a device that knows no location yet: the stream waits for one, with no error
        val none = get(LocationRepository::class.java).observeMyLocation().test()
        shadowOf(Looper.getMainLooper()).idle()
        none.assertNoErrors()
        // The property gives the device location as "lat,lng", here 50.1 and 14.5.
        System.setProperty("location.latlng", "50.1,14.5")
        val fragment = open(MapFragment::class.java).navigator.currentFrag as MapFragment
        val button = waitFor({ fragment.layout.btnMyLocation }) { it.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        // The camera may move after the click rather than during it, so the target is polled until
        // its latitude reaches 50.1; doubles are compared within 1e-9.
        val target = waitFor({ map(fragment).cameraPosition.target }) { it.latitude == 50.1 }
        assertEquals(50.1, target.latitude, 1e-9)
        assertEquals(14.5, target.longitude, 1e-9)
    }

    @Test
    fun aRecreatedMapScreenHoldsOneMap() {
        // recreate() destroys and rebuilds the activity; the restored screen must still hold
        // exactly one child fragment, its map.
        val controller = start(MapFragment::class.java).recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().navigator.currentFrag as MapFragment
        assertEquals(1, fragment.childFragmentManager.fragments.size)
    }

    @Test
    fun withoutThePermissionTheLocationButtonStaysHiddenAndThePermissionIsAskedFor() {
        val activity = open(MapFragment::class.java)
        val fragment = activity.navigator.currentFrag as MapFragment
        // Without a grant the screen asks for the permission, and the test waits until the shadow
        // has recorded that request.
        waitFor({ shadowOf(activity).lastRequestedPermission }) { it != null }
        // Masking with 0xffff keeps only the low 16 bits of the request code; for example, 0x10001
        // becomes 1.
        assertEquals(1, shadowOf(activity).lastRequestedPermission.requestCode and 0xffff)
        // The button must be GONE, which is stricter than merely invisible.
        assertEquals(View.GONE, fragment.layout.btnMyLocation.visibility)
    }

    @Test
    fun theMapScreenShowsTheMapAndItsPlansTabListsThePlansInTheirOrderAndATapOpensTheGalleryAtThatPlan() {
        // Plans are written out of order, "b" (order 2) before "a" (order 1), plus an imageless
        // "empty" at order 0; only "a" then "b" are expected in the list.
        db.document("languages/en/imageMaps/b").set(mapOf("order" to 2, "image" to mapOf("url" to "file:///plans/b.png", "id" to "b")))
        db.document("languages/en/imageMaps/a").set(mapOf("order" to 1, "image" to mapOf("url" to "file:///plans/a.png", "id" to "a")))
        db.document("languages/en/imageMaps/empty").set(mapOf("order" to 0))
        // This is the screen-level app.map.screen.MapFragment, which holds app.map.MapFragment in
        // R.id.container and replaces it when the plans tab is chosen.
        val activity = open(app.map.screen.MapFragment::class.java)
        val screen = activity.navigator.currentFrag!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.childFragmentManager.findFragmentById(R.id.container) is MapFragment)

        ((screen.requireView() as ViewGroup).getChildAt(0) as TabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.childFragmentManager.findFragmentById(R.id.container) as PlanFragment
        val rows = waitFor({ fragment.layout.recyclerImages.childCount }) { it >= 2 }
        // The adapter's models give the plan URLs in the order shown, checked alongside the count
        // of laid-out rows.
        val models = fragment.controller.adapter.copyOfModels.map { (it as PlanItemModel).planImage.url }
        assertEquals(2, rows)
        assertEquals(listOf("file:///plans/a.png", "file:///plans/b.png"), models)

        // Tapping the second row must open the gallery at position 1 with the PLAN type.
        fragment.layout.recyclerImages.getChildAt(1).performClick()
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(1, gallery.getIntExtra("EXTRA_IMAGE_POS", -1))
        assertEquals(GalleryActivity.GalleryType.PLAN, gallery.getParcelableExtra<GalleryActivity.GalleryType>("EXTRA_GALLERY_TYPE"))
    }
}
