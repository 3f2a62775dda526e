package app.myprogram

import android.os.Looper
import app.home.HomeViewModel
import app.home.SessionActiveFilter
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.SessionItemData
import cz.alrenex.a4e.model.repository.SessionsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home and my-programme view models as the App's Koin builds them, over the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyProgramAndHomeDataTest {
    private val db = FirebaseFirestore.getInstance()
    private val now = System.currentTimeMillis() / 1000
    private val day = 24 * 3600L

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        db.document(path).set(mapOf(*fields))
    }

    private fun session(id: String, start: Long, end: Long = start + 1800) =
        put("languages/en/sessions/$id", "name" to id, "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(end, 0))

    private fun await(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun myProgrammeHasATabPerDayWithLikedSessionsInStartOrderAndNoneWhenTheLastIsUnliked() {
        db.clearPersistence()
        put("languages/en", "default" to true)
        put("languages/en/days/d1", "timeFrom" to Timestamp(now + day, 0), "timeTo" to Timestamp(now + day + 12 * 3600, 0))
        put("languages/en/days/d2", "timeFrom" to Timestamp(now + 2 * day, 0), "timeTo" to Timestamp(now + 2 * day + 12 * 3600, 0))
        put("languages/en/days/d3", "timeFrom" to Timestamp(now + 3 * day, 0), "timeTo" to Timestamp(now + 3 * day + 12 * 3600, 0))
        session("late", now + day + 7200)
        session("early", now + day + 3600)
        session("second", now + 2 * day + 3600)
        val viewModel = get(MyProgramViewModel::class.java)
        val sessions = get(SessionsRepository::class.java).observeCollection().test()
        await { get(FirebaseAuth::class.java).currentUser != null && sessions.values().lastOrNull()?.size == 3 }
        val byId = sessions.values().last().associateBy { it.id }
        val uid = get(FirebaseAuth::class.java).currentUser!!.uid
        put("userPrograms/$uid", "likedSessionsIds" to listOf("late", "second", "early"))

        var tabs: List<MyProgramViewModel.DayItem> = emptyList()
        var liked: List<SessionData> = emptyList()
        viewModel.dayItems.observeForever { tabs = it }
        viewModel.likedSessions.observeForever { liked = it }
        await { tabs.size == 2 && liked.size == 2 }
        assertEquals(listOf(true, false), tabs.map { it.selected })
        assertEquals(listOf("early", "late"), liked.map { it.session.id })

        for (id in listOf("late", "second", "early")) {
            viewModel.programRepository.likeOrUnlikeSession(SessionItemData(byId.getValue(id), true, emptyList()))
        }
        await { tabs.isEmpty() }
    }

    @Test
    fun happeningNowHasTheRunningSessionAndNotOneThatHasEnded() {
        db.clearPersistence()
        put("languages/en", "default" to true)
        session("running", now - 600, now + 600)
        session("ended", now - 3600, now - 60)
        session("coming", now + 600)
        val home = get(HomeViewModel::class.java)
        val happening = home.sessionDataProvider.observeSessionData(home.programRepository,
            @Suppress("UNCHECKED_CAST") (SessionActiveFilter(now) as (Session) -> Boolean)).test()
        await { happening.values().lastOrNull()?.isNotEmpty() == true }
        assertEquals(listOf("running"), happening.values().last().map { it.session.id })
    }
}
