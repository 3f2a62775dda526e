/*
 * Contract to store a language id and to observe the current choice, which may be absent, and the
 * previous one.
 */
package cz.alrenex.a4e.model.repository;

import app.ui.decoration.Optional;

import io.reactivex.Observable;

public interface ChosenLanguageRepository {

  Observable<Optional<String>> observeChosenLanguage();

  Observable<String> observePreviouslyChosenLanguage();

  void store(String chosenLanguageId);
}
