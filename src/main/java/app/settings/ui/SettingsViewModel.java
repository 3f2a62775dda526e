/*
 * View model for the settings screen, holding the settings, chosen-language and languages
 * repositories plus a subject that carries the notifications interval.
 */
package app.settings.ui;

import app.base.ScreenViewModel;
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;

import io.reactivex.subjects.BehaviorSubject;

public final class SettingsViewModel extends ScreenViewModel {
  public final SettingsRepository settingsRepository;
  public final ChosenLanguageRepository chosenLanguageRepository;
  public final LanguagesRepository languagesRepository;
  public final BehaviorSubject<Integer> notificationsIntervalSubject;

  public SettingsViewModel(
      SettingsRepository settingsRepository,
      ChosenLanguageRepository chosenLanguageRepository,
      LanguagesRepository languagesRepository) {

    super();

    this.settingsRepository = settingsRepository;
    this.chosenLanguageRepository = chosenLanguageRepository;
    this.languagesRepository = languagesRepository;
    // Seeded once from the stored interval; a BehaviorSubject replays its latest value, so each
    // subscriber gets a value right away.
    notificationsIntervalSubject =
        BehaviorSubject.createDefault(settingsRepository.getNotificationsInterval());
  }
}
