/*
 * Exercises the Firestore-backed repositories from appModule under a Koin that is restarted for
 * each test with this test's preferences. Tests seed documents with put, subscribe to or call a
 * repository, and wait with eventually, which retries an assertion for up to ten seconds without
 * running the main looper. They cover language choice and the per-language collections, error
 * reporting and listening again, search scoring, and like counts written to every language.
 */
package cz.alrenex.a4e.model.repository

import android.content.Context
import android.content.SharedPreferences
import app.di.FirebaseFirestoreFactory
import app.ui.decoration.LocaleHolder
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import cz.alrenex.a4e.di.appModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = FirebaseFirestore.getInstance()
    private val prefs: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        db.clearPersistence()
        // commit writes synchronously, so no earlier chosen language survives into the test.
        prefs.edit().clear().commit()
        stopKoin() // the App of the manifest has started its own
        // Supplies this prefs instance and a Firestore from the app's factory next to appModule,
        // so assertions on prefs read what the repositories write.
        startKoin {
            modules(module {
                single { prefs }
                single { FirebaseFirestoreFactory.INSTANCE.invoke(this, it) as FirebaseFirestore }
            }, appModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun put(path: String, vararg fields: Pair<String, Any?>) {
        db.document(path).set(mapOf(*fields))
    }

    /**
     * Only AssertionError is retried, every 20 ms; other exceptions end the wait at once, and
     * after ten seconds the last failure is rethrown.
     */
    private fun eventually(check: () -> Unit) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            try {
                return check()
            } catch (e: AssertionError) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(20)
            }
        }
    }

    private fun sessionNames(sessions: List<cz.alrenex.a4e.model.Session>?) = sessions?.map { it.name }

    @Test
    fun languageDependentCollectionFollowsTheChosenLanguageAndComesOrderedByTimeFrom() {
        put("languages/en")
        put("languages/cs")
        // Written out of order; by timeFrom they come as 1000 Opening, 2000 Keynote, 3000 Closing.
        put("languages/en/sessions/b", "name" to "Keynote", "timeFrom" to Timestamp(2000, 0))
        put("languages/en/sessions/a", "name" to "Closing", "timeFrom" to Timestamp(3000, 0))
        put("languages/en/sessions/c", "name" to "Opening", "timeFrom" to Timestamp(1000, 0))
        // Czech has only c, so after the switch the list holds one name.
        put("languages/cs/sessions/c", "name" to "Zahájení", "timeFrom" to Timestamp(1000, 0))
        val sessions = get(SessionsRepository::class.java).observeCollection().test()

        eventually { assertEquals(listOf("Opening", "Keynote", "Closing"), sessionNames(sessions.values().lastOrNull())) }
        // With nothing stored, the resolved choice is written back to the preferences.
        assertEquals("en", prefs.getString("chosen_language", null))

        get(ChosenLanguageRepository::class.java).store("cs")
        // The same subscription must follow the new language.
        eventually { assertEquals(listOf("Zahájení"), sessionNames(sessions.values().last())) }
    }

    @Test
    fun chosenLanguageIsStoredChoiceThenDeviceLocaleThenDefaultThenEnglishThenFirst() {
        // languages, stored choice, device language -> chosen
        val cases = listOf(
            Triple(mapOf("cs" to null, "de" to true), "fr" to "cs", "fr"),
            Triple(mapOf("cs" to null, "de" to true, "en" to null), null to "cs", "cs"),
            Triple(mapOf("cs" to null, "de" to true, "en" to null), null to "fr", "de"),
            Triple(mapOf("cs" to false, "de" to null, "en" to null), null to "fr", "en"),
            Triple(mapOf("de" to null, "it" to null), null to "fr", "de")
        )
        // Traced case by case: case 1 keeps the stored fr even though no fr document exists, and
        // case 2 takes the device language cs because it exists. Case 3 falls to de, the one
        // marked default, since fr is missing. Case 4 has no true default, so it gives en; case 5
        // has no en either, so it gives de, the first.
        for ((index, case) in cases.withIndex()) {
            val (languages, setting, expected) = case
            db.clearPersistence()
            // own preferences per case: the repositories of earlier cases still listen to "languages"
            val prefs = context.getSharedPreferences("pref$index", Context.MODE_PRIVATE)
            languages.forEach { (id, default) -> put("languages/$id", "default" to default) }
            setting.first?.let { prefs.edit().putString("chosen_language", it).apply() }
            // Built by hand rather than through Koin, so each case uses its own preferences and
            // device locale.
            val repository = ChosenLanguageRepositoryImpl(LanguagesRepositoryImpl(db), prefs, LocaleHolder(Locale(setting.second), 0))

            // Waits for the first present value and fails after ten seconds.
            val chosen = repository.observeChosenLanguage().filter { it.isPresent }.timeout(10, TimeUnit.SECONDS).blockingFirst()

            assertEquals("$languages, stored ${setting.first}, device ${setting.second}", expected, chosen.value)
            // The chosen language is stored even when it was derived rather than read.
            assertEquals(expected, prefs.getString("chosen_language", null))
        }
    }

    @Test
    fun listenerErrorReachesObserveErrorAndTheNextSubscriberListensAgain() {
        put("languages/en")
        put("languages/en/days/d1", "timeFrom" to Timestamp(1000, 0))
        val days = get(DaysRepository::class.java)
        // Subscribed before the failure, so the error is recorded.
        val errors = days.observeError().test()
        val first = days.observeCollection().test()
        eventually { assertEquals(1, first.values().lastOrNull()?.size) }

        val denied = FirebaseFirestoreException("denied", FirebaseFirestoreException.Code.PERMISSION_DENIED)
        // Makes the listener on the days collection fail; the error must arrive exactly once on
        // observeError.
        db.setListenError("languages/en/days", denied)
        eventually { assertEquals(listOf(denied), errors.values()) }

        db.setListenError("languages/en/days", null)
        put("languages/en/days/d2", "timeFrom" to Timestamp(2000, 0))
        // A fresh subscriber after the error must get both days in timeFrom order, which shows the
        // collection listens again.
        val next = days.observeCollection().test()
        eventually { assertEquals(listOf("d1", "d2"), next.values().last().map { it.id }) }
    }

    @Test
    fun searchAnswersOneScoredResultPerSession() {
        put("languages/en")
        put("languages/en/sessions/s1", "name" to "Opening talk", "timeFrom" to Timestamp(1000, 0))
        put("languages/en/sessions/s2", "name" to "Talk", "timeFrom" to Timestamp(2000, 0))
        put("languages/en/sessions/s3", "name" to "Lunch", "timeFrom" to Timestamp(3000, 0))

        val results = get(SessionsRepository::class.java).search("talk").timeout(10, TimeUnit.SECONDS).blockingGet()

        // Every session gets a result, even s3 with score 0.0, in the order s1, s2, s3; scores are
        // compared as exact doubles.
        assertEquals(listOf("s1" to 0.5, "s2" to 1.0, "s3" to 0.0), results.map { it.searchable.id to it.score })
    }

    @Test
    fun likeCountChangesInEveryLanguage() {
        put("languages/en")
        put("languages/cs")
        // Seeded as Int 2; Firestore returns integers as Long, which is why 3L and 2L are expected
        // below.
        put("languages/en/sessions/s1", "likes" to 2)
        put("languages/cs/sessions/s1", "likes" to 2)
        val sessions = get(SessionsRepository::class.java)

        sessions.incrementLikeCount("s1")
        eventually { assertEquals(listOf(3L, 3L), listOf("en", "cs").map { db.document("languages/$it/sessions/s1").get().result!!.get("likes") }) }
        sessions.decrementLikeCount("s1")
        eventually { assertEquals(listOf(2L, 2L), listOf("en", "cs").map { db.document("languages/$it/sessions/s1").get().result!!.get("likes") }) }
    }
}
