/*
 * Binds the settings screen to its view model. A combined stream of the available language ids and
 * the chosen one redraws the language radio group, and a tap stores the picked language. The
 * reminders switch reads and writes the settings repository directly. The interval subject both
 * stores the interval and redraws the interval choices. Both subscriptions go into the base
 * fragment's disposables.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment
import cz.alrenex.a4e.cdw.R
import f.m.a.observeOnMainThread
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings (a More menu item): the language among the `languages` collection, and the session
 * reminders, on or off and how many minutes before a session they come.
 */
class SettingsFragment : BaseFragment() {
    private val viewModel: SettingsViewModel by viewModel()
    private lateinit var layout: SettingsLayout

    override fun getToolbarTitle(): String = getString(R.string.navigation_settings)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = SettingsLayout(requireContext())
        return layout.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // combineLatest emits only once both the language collection and the chosen-language
        // stream have emitted. After that, a new value from either redraws the group with the
        // latest of both.
        val languages = viewModel.chosenLanguageRepository
        // Storing another language makes every language-dependent repository query that language.
        disposables.add(Observable.combineLatest(viewModel.languagesRepository.observeCollection(), languages.observeChosenLanguage(),
                BiFunction { all: List<cz.alrenex.a4e.model.Language>, chosen: app.ui.decoration.Optional<String> -> all.map { it.id } to chosen.value })
                .observeOnMainThread()
                .subscribe({ (ids, chosen) -> layout.showChoices(layout.languageGroup, ids, chosen, ::languageName, languages::store) }, ::errorBase))

        val settings = viewModel.settingsRepository
        // The switch is set before its listener is attached, so this initial value is not written
        // back to the repository.
        layout.notificationsSwitch.isChecked = settings.notificationsEnabled
        layout.notificationsSwitch.setOnCheckedChangeListener { _, enabled -> settings.updateNotificationsEnabled(enabled) }
        val interval = viewModel.notificationsIntervalSubject
        // Each value from the subject stores the minutes and then rebuilds the interval group. A
        // tap calls onNext on the same subject, so it comes back through here. For example,
        // tapping 30 stores 30 and redraws the group with 30 checked.
        disposables.add(interval.subscribe { minutes ->
            settings.updateNotificationsInterval(minutes)
            layout.showChoices(layout.intervalGroup, settings.notificationsIntervalOptions, minutes,
                    { getString(R.string.settings_notifications_minutes, it) }, interval::onNext)
        })
    }

    /** The language's own name for itself, e.g. "Čeština" for "cs". */
    private fun languageName(id: String): String =
            Locale(id).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase(Locale(id)) }
}
