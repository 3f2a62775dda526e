package cz.alrenex.a4e.model.repository;

import app.ui.decoration.v_2;

import io.reactivex.Observable;

/**
 * Holds the language the user chose and lets callers observe changes to it.
 */
public interface ChosenLanguageRepository {

  Observable<v_2<String>> observeChosenLanguage();

  Observable<String> observePreviouslyChosenLanguage();

  void store(String chosenLanguageId);
}
