/*
 * Likes a session that starts in an hour, runs the reminder job this schedules, and checks the
 * notification it posts. The test checks the channel, the title, the venue text and the
 * RouterActivity intent that carries the session's deep link. The sign-in, the session list and
 * the job all appear asynchronously, so each is polled with await.
 */
package app.ui.decoration.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.DeepLink
import cz.alrenex.a4e.model.SessionItemData
import cz.alrenex.a4e.model.repository.ProgramRepository
import cz.alrenex.a4e.model.repository.SessionsRepository
import cz.alrenex.a4e.model.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionNotificationJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theReminderOfALikedSessionPostsANotificationThatOpensTheSessionLink() {
        val db = FirebaseFirestore.getInstance()
        db.clearPersistence()
        db.document("languages/en").set(mapOf("default" to true))
        // One hour ahead leaves room before the reminder interval, so liking schedules a reminder.
        val start = System.currentTimeMillis() / 1000 + 3600
        db.document("languages/en/sessions/s1").set(mapOf("name" to "Opening", "venueName" to "Main hall",
                "timeFrom" to Timestamp(start, 0), "timeTo" to Timestamp(start + 1800, 0)))
        get(UserRepository::class.java) // signs in anonymously
        val sessions = get(SessionsRepository::class.java).observeCollection().test()
        // Liking needs a signed-in user and the session object, so the test waits for both.
        await { get(FirebaseAuth::class.java).currentUser != null && sessions.values().lastOrNull()?.size == 1 }
        get(ProgramRepository::class.java).likeOrUnlikeSession(SessionItemData(sessions.values().last()[0], false, emptyList()))
        val jobs = get(JobManager::class.java)
        await { jobs.getAllJobRequestsForTag("session_notification_job_s1").size == 1 }

        val request = jobs.getAllJobRequestsForTag("session_notification_job_s1").first()
        // Runs the scheduled request at once on the test thread instead of waiting for its start
        // time.
        JobProxy.Common(context, JobCat("test"), request.jobId).executeJobRequest(request, null)

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("session_reminders", notification.channelId)
        assertEquals("Opening", shadowOf(notification).contentTitle)
        // Only the end is checked: the text must finish with the venue name.
        assertEquals(true, shadowOf(notification).contentText.endsWith(" in Main hall"))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("cz.alrenex.a4e.screens.RouterActivity", intent.component!!.className)
        // The deeplink extra must be a SessionLink for s1, so tapping the notification leads to
        // that session.
        assertEquals("s1", (intent.getParcelableExtra<DeepLink>("deeplink") as DeepLink.SessionLink).id)
    }

    /**
     * Uses a five-second limit instead of the shared helper's ten seconds.
     */
    private fun await(condition: () -> Boolean) = cz.alrenex.a4e.await(5000, condition)
}
