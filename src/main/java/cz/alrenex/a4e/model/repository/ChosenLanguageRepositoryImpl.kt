/*
 * Keeps the chosen UI language in SharedPreferences and publishes it, plus the language it
 * replaced, through replaying subjects. When a value is already stored, it is emitted at
 * construction; on first run it watches the language list and picks one automatically. Every
 * change goes through store, which records the previous value, disposes the automatic-pick
 * subscription and persists the new language.
 */
package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences

import app.ui.decoration.LocaleHolder
import app.ui.decoration.Optional

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ChosenLanguageRepositoryImpl(
        languagesRepository: LanguagesRepository,
        private val sp: SharedPreferences,
        private val localeProvider: LocaleHolder
) : ChosenLanguageRepository {

    //cache
    private val chosenLanguageSubject = BehaviorSubject.create<Optional<String>>()
    private val previousChosenLanguageSubject = BehaviorSubject.create<String>()
    private var chooseLanguageDisposable: Disposable? = null

    override fun observeChosenLanguage(): Observable<Optional<String>> {
        return chosenLanguageSubject
    }

    override fun observePreviouslyChosenLanguage(): Observable<String> {
        return previousChosenLanguageSubject
    }

    /**
     * Runs after the subject fields are initialised, since it emits into them.
     */
    init {
        if (sp.contains(CHOSEN_LANGUAGE)) {
            chosenLanguageSubject.onNext(Optional(sp.getString(CHOSEN_LANGUAGE, null)!!))
        } else {
            chooseLanguageDisposable = languagesRepository.observeCollection().subscribe { languages ->
                if (languages.isEmpty()) {
                    // An empty list emits an empty Optional and keeps waiting for a later list.
                    chosenLanguageSubject.onNext(Optional(null))
                } else {
                    // system language first, then the default one, then English, then the first available
                    val systemLanguage = localeProvider.locale.language
                    // For example, system language de with ids cs and en and no default picks en.
                    when {
                        languages.any { it.id == systemLanguage } -> {
                            store(systemLanguage)
                        }
                        languages.any { it.default == true } -> {
                            store(languages.first { it.default == true }.id)
                        }
                        languages.any { it.id == DEFAULT_LANGUAGE } -> {
                            store(DEFAULT_LANGUAGE)
                        }
                        else -> {
                            store(languages.first().id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the old value before overwriting it, so the previous subject receives the replaced
     * language; nothing is emitted there when no language was stored yet.
     */
    override fun store(language: String) {
        sp.getString(CHOSEN_LANGUAGE, null)?.let {
            previousChosenLanguageSubject.onNext(it)
        }
        chooseLanguageDisposable?.dispose()
        sp.edit().putString(CHOSEN_LANGUAGE, language).apply()
        chosenLanguageSubject.onNext(Optional(language))
    }

    companion object {
        const val CHOSEN_LANGUAGE = "chosen_language"
        const val DEFAULT_LANGUAGE = "en"
    }
}
