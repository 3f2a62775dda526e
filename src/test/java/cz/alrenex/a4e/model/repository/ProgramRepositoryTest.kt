/*
 * Exercises the user, programme, schedule and detail repositories taken from the Koin that App
 * starts, against Firestore data seeded for each test. Liking and unliking must update the user's
 * programme, the like count in both en and cs, and the reminder job. Sharing, following, account
 * linking, Google sign-in, the choice of current day and the venue and session detail views each
 * get a test. Helpers write sessions into both languages, wait for the anonymous sign-in through
 * signedInUid and read documents back with doc, while await polls with a five-second limit.
 */
package cz.alrenex.a4e.model.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.login.LoginType
import com.evernote.android.job.JobManager
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.DeepLink
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionItemData
import cz.alrenex.a4e.model.exception.NotLoggedInException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user, programme and detail repositories as the App's Koin joins them, over the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ProgramRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Kept in seconds, like the Timestamp values; day is 86,400 seconds.
     */
    private val now = System.currentTimeMillis() / 1000
    private val day = 24 * 3600L
    private lateinit var auth: FirebaseAuth
    private lateinit var users: UserRepository
    private lateinit var program: ProgramRepository

    @Before
    fun setUp() {
        // The App of the manifest has started Koin with the program's modules
        firestore.clearPersistence()
        // Cleared so no stored language or reminder interval carries over between tests.
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().clear().commit()
        put("languages/en", "default" to true)
        put("languages/cs")
        auth = get(FirebaseAuth::class.java)
        // Fetching UserRepository starts the anonymous sign-in that signedInUid waits for.
        users = get(UserRepository::class.java)
        program = get(ProgramRepository::class.java)
    }

    @After
    fun tearDown() {
        // Cleared here so the account property set by some tests never leaks into the next one.
        System.clearProperty("signin.account")
        get(JobManager::class.java).cancelAll()
    }

    @Test
    fun likeThenUnlikeStoresTheIdCountsLikesInEveryLanguageAndSchedulesTheReminder() {
        // s1 starts in an hour and s2 in ten minutes, both at venue v1.
        addSession("s1", "v1", now + 3600)
        addSession("s2", "v1", now + 600)
        val uid = signedInUid()
        val jobs = get(JobManager::class.java)

        // false marks the session as not yet liked, so this call likes it.
        program.likeOrUnlikeSession(SessionItemData(session("s1"), false, emptyList()))
        // Waits on the cs copy, then checks the en copy and the user's programme.
        await { doc("languages/cs/sessions/s1")["likes"] == 1L }
        assertEquals(listOf("s1"), doc("userPrograms/$uid")["likedSessionsIds"])
        assertEquals(1L, doc("languages/en/sessions/s1")["likes"])
        // Expects one reminder job, tagged with the session id.
        assertEquals(1, jobs.getAllJobRequestsForTag("session_notification_job_s1").size)

        // true marks the session as liked, so the same call now unlikes it: the id, the counts and
        // the job must all go back.
        program.likeOrUnlikeSession(SessionItemData(session("s1"), true, emptyList()))
        await { doc("languages/cs/sessions/s1")["likes"] == 0L }
        assertEquals(emptyList<String>(), doc("userPrograms/$uid")["likedSessionsIds"])
        assertEquals(0L, doc("languages/en/sessions/s1")["likes"])
        assertEquals(0, jobs.getAllJobRequestsForTag("session_notification_job_s1").size)

        // s2 starts in 10 minutes, within the 15 minute reminder interval: liked, but no reminder
        program.likeOrUnlikeSession(SessionItemData(session("s2"), false, emptyList()))
        // The test waits on the programme before checking the job, so the like has been handled by
        // then.
        await { doc("userPrograms/$uid")["likedSessionsIds"] == listOf("s2") }
        assertEquals(0, jobs.getAllJobRequestsForTag("session_notification_job_s2").size)
    }

    @Test
    fun shareLinkIsTheProgramLinkAndMakesTheProgramPublic() {
        val uid = signedInUid()
        val link = program.shareProgramAndObtainLink().test()
        await { doc("userPrograms/$uid")["isPublic"] == true }
        // The emitted link must be exactly the ProgramLink URL for the user's uid.
        link.assertValue(DeepLink.ProgramLink(uid).url)
        // The link's programme can now be opened
        val shared = program.observeUserProgram(uid).test()
        // Observing that uid must produce a value whose id is the uid.
        await { shared.values().lastOrNull()?.value?.id == uid }
    }

    @Test
    fun followingNeedsASignedInUserThenAddsTheProgramOnce() {
        // The anonymous sign-in has not answered yet
        program.startFollowing("friend").test().assertError(NotLoggedInException::class.java)
        val uid = signedInUid()
        // Two follows of the same id must both complete, but the id is stored only once.
        val follows = List(2) { program.startFollowing("friend").test() }
        idle()
        follows.forEach { it.assertComplete() }
        assertEquals(listOf("friend"), doc("userData/$uid")["followedPrograms"])
    }

    @Test
    fun followedProgramsAreThePublicOnesUntilUnfollowed() {
        put("userPrograms/public", "name" to "Ann", "isPublic" to true)
        put("userPrograms/private", "name" to "Bob", "isPublic" to false)
        // The user follows both programmes, yet only the public one is emitted.
        put("userData/${signedInUid()}", "followedPrograms" to listOf("public", "private"))
        val followed = program.observeFollowedUserPrograms().test()
        await { followed.values().lastOrNull()?.map { it.id } == listOf("public") }

        val unfollow = program.stopFollowing("public").test()
        // After stopFollowing, the same observer gets an empty list, and the call completes.
        await { followed.values().last().isEmpty() }
        unfollow.assertComplete()
    }

    @Test
    fun likedSessionsCarryOverFromTheAnonymousUserToTheSignedInOne() {
        addSession("s1", "v1", now + 3600)
        System.setProperty("signin.account", "Ann")
        signedInUid()
        // The first sign-in links the Facebook account to the first anonymous user
        users.startFacebookLogin(Fragment())
        await { auth.currentUser?.isAnonymous == false && doc("userPrograms/${auth.currentUser!!.uid}")["name"] == "Ann" }
        val ann = auth.currentUser!!.uid
        // Logging out gives a new anonymous user, whose like is stored under its own uid.
        users.logOut()
        await { auth.currentUser?.isAnonymous == true }
        program.likeOrUnlikeSession(SessionItemData(session("s1"), false, emptyList()))
        await { doc("userPrograms/${auth.currentUser!!.uid}")["likedSessionsIds"] == listOf("s1") }

        users.startFacebookLogin(Fragment())
        // Signing in to the same account returns to Ann's uid, and the anonymous like must have
        // moved into her programme.
        await { auth.currentUser?.uid == ann && doc("userPrograms/$ann")["likedSessionsIds"] == listOf("s1") }
    }

    @Test
    fun googleSignInOpensTheSignInScreenThenSignsInWithItsAccountAndStoresTheProfile() {
        System.setProperty("signin.account", "Bea")
        signedInUid()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has its activity when the login starts.
        activity.supportFragmentManager.beginTransaction().add(fragment, "login").commitNow()
        users.startGoogleLogin(fragment)
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
        // LoginFragment hands the sign-in screen's answer on
        users.onLoginResult(10000, Activity.RESULT_OK, Intent(), LoginType.GOOGLE)
        // The profile name comes from the account set in signin.account.
        await { auth.currentUser?.isAnonymous == false && doc("userPrograms/${auth.currentUser!!.uid}")["name"] == "Bea" }
    }

    @Test
    fun currentDayIsTheRunningDayElseTheNextElseTheLast() {
        addDay("past", now - 2 * day)
        // Each day spans 12 hours from its start, so today, which began an hour ago, is running.
        // past ended earlier, and later starts in two days.
        addDay("today", now - 3600)
        addDay("later", now + 2 * day)
        val current = get(ScheduleRepository::class.java).observeCurrentDay().test()
        await { current.values().lastOrNull()?.id == "today" }

        firestore.document("languages/en/days/today").delete()
        // With no running day, the next upcoming one is current.
        await { current.values().last().id == "later" }

        firestore.document("languages/en/days/later").delete()
        // With nothing running or upcoming, the last day is current.
        await { current.values().last().id == "past" }
    }

    @Test
    fun venueDetailGroupsTheVenueSessionsByDay() {
        addDay("d1", now + day)
        addDay("d2", now + 2 * day)
        addSession("a", "v1", now + day + 60)
        addSession("b", "v1", now + 2 * day + 60)
        // c has a parent and d is at another venue, so neither is listed.
        addSession("c", "v1", now + day + 120, "hasParent" to true)
        addSession("d", "v2", now + day + 60)
        put("languages/en/venues/v1", "name" to "Hall")
        val detail = get(VenueDetailRepository::class.java, null) { parametersOf("v1") }.observe().test()
        await { detail.values().isNotEmpty() }
        val data = detail.values().last()
        assertEquals("Hall", data.venue.name)
        // Each day maps to its v1 sessions: a on d1 and b on d2.
        assertEquals(listOf("d1" to listOf("a"), "d2" to listOf("b")),
                data.daysWithSessions.map { (day, list) -> day.id to list.map { it.session.id } })
    }

    @Test
    fun sessionDetailGathersTheSessionItsSubSessionsAndItsPerformers() {
        addSession("p", "v1", now + 3600)
        addSession("c1", "v1", now + 3600, "parentId" to "p", "hasParent" to true)
        addSession("c2", "v1", now + 4000, "parentId" to "p", "hasParent" to true)
        put("languages/en/performers/ann", "name" to "Ann", "sessionIds" to listOf("p"))
        // Only performers whose sessionIds include p count, so bob, listed under c1, is left out.
        put("languages/en/performers/bob", "name" to "Bob", "sessionIds" to listOf("c1"))
        val detail = get(SessionDetailRepository::class.java, null) { parametersOf("p") }.observe().test()
        await { detail.values().isNotEmpty() }
        val data = detail.values().last()
        assertEquals("p", data.getSession().id)
        // Sub-sessions are those whose parentId is p, in the order c1, c2.
        assertEquals(listOf("c1", "c2"), data.subSessions.map { it.session.id })
        assertEquals(listOf("ann"), data.performers.map { it.id })
    }

    @Test
    fun anUnknownIdEmitsNothing() {
        addSession("p", "v1", now + 3600)
        put("languages/en/venues/v1", "name" to "Hall")
        // The known id acts as a marker: once p's detail has emitted, the unknown ids have had the
        // same time to emit.
        val known = get(SessionDetailRepository::class.java, null) { parametersOf("p") }.observe().test()
        val session = get(SessionDetailRepository::class.java, null) { parametersOf("x") }.observe().test()
        val venue = get(VenueDetailRepository::class.java, null) { parametersOf("x") }.observe().test()
        await { known.values().isNotEmpty() }
        // Unknown ids give neither a value nor an error.
        session.assertNoValues().assertNoErrors()
        venue.assertNoValues().assertNoErrors()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(condition: () -> Boolean) = cz.alrenex.a4e.await(5000, condition)

    private fun signedInUid(): String {
        await { auth.currentUser != null }
        return auth.currentUser!!.uid
    }

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        firestore.document(path).set(mapOf(*fields))
    }

    /**
     * Reads the task's result without waiting for it; a missing document gives an empty map.
     */
    private fun doc(path: String): Map<String, Any?> = firestore.document(path).get().result?.data ?: emptyMap()

    private fun addSession(id: String, venueId: String, start: Long, vararg extra: Pair<String, Any?>) {
        for (language in listOf("en", "cs")) {
            // Writes the same document in en and cs, lasting 30 minutes with no likes. The extra
            // pairs come last, so they override any key given earlier.
            put("languages/$language/sessions/$id", "name" to id, "venueId" to venueId, "likes" to 0L,
                    "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(start + 1800, 0), *extra)
        }
    }

    private fun addDay(id: String, start: Long) =
            put("languages/en/days/$id", "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(start + 12 * 3600, 0))

    /**
     * Subscribes to the session list and waits until the id appears, so the returned object is the
     * repository's own Session.
     */
    private fun session(id: String): Session {
        val list = get(SessionsRepository::class.java).observeCollection().test()
        await { list.values().lastOrNull()?.any { it.id == id } == true }
        return list.values().last().first { it.id == id }
    }
}
