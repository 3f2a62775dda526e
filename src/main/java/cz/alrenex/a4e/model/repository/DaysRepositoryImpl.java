/*
 * Supplies Day lists for the chosen language: the base class resolves the language document, and
 * this class queries its days subcollection ordered by timeFrom ascending.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Day;

import f.m.a.Extensions;

import io.reactivex.Observable;

import java.util.List;

public final class DaysRepositoryImpl extends LanguageDependentRepositoryImpl<Day> implements DaysRepository {

  public DaysRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
    super(firestore, chosenLanguageRepository);
  }

  @Override
  public Observable<List<Day>> dependentCollectionObservable(DocumentReference documentReference) {
    // Example: the language document languages/en yields a query on languages/en/days sorted by
    // timeFrom.
    return Extensions.observeList(documentReference
        .collection("days")
        .orderBy("timeFrom"), DaysListMapper.INSTANCE);
  }
}
