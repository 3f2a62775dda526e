/*
 * Warms up every collection repository and keeps a persisted flag saying whether data was cached.
 * cacheData finishes when each repository has emitted once or when the timeout passes, whichever
 * comes first. observeChosenLanguage hides the empty language state until a language exists.
 */
package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences

import app.ui.decoration.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class DataDownloader(private val sp: SharedPreferences,
                     private val collectionRepositories: List<CollectionRepository<*>>,
                     private val chosenLanguageRepository: ChosenLanguageRepository) {

    // waits for the first emission of every repository, completes anyway after the timeout
    fun cacheData(): Completable {
        // A repository that completes without emitting makes its single fail, and the timeout
        // fallback does not turn that error into completion.
        val dataCachedSingles = collectionRepositories.map { it.observeCollection().firstOrError() }
        return Single.zip<Any, Unit>(dataCachedSingles) { }.ignoreElement()
                .timeout(DOWNLOAD_TIMEOUT, TimeUnit.SECONDS, Completable.complete())
    }

    var dataCached: Boolean
        get() = sp.getBoolean(DATA_CACHED_KEY, false)
        set(value) {
            sp.edit().putBoolean(DATA_CACHED_KEY, value).apply()
        }

    fun observeChosenLanguage(): Observable<Optional<String>> {
        return chosenLanguageRepository.observeChosenLanguage().skipWhile { !it.hasData }
    }

    companion object {
        private const val DATA_CACHED_KEY = "data_cached"
        private const val DOWNLOAD_TIMEOUT = 3L
    }

}
