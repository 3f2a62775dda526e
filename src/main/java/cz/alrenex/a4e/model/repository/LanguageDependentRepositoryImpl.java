/*
 * Base for collections stored under a per-language Firestore document. The chosen-language stream
 * passes PresentLanguageFilter and is unwrapped to a language id. That id selects the document
 * languages/<id>, which is handed to the subclass's dependentCollectionObservable.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.FirestoreEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public abstract class LanguageDependentRepositoryImpl<T extends FirestoreEntity> extends CollectionRepositoryImpl<T> {
  private final FirebaseFirestore firestore;
  private final ChosenLanguageRepository chosenLanguageRepository;

  abstract public Observable<List<T>> dependentCollectionObservable(DocumentReference languageDocument);

  public LanguageDependentRepositoryImpl(
      FirebaseFirestore firestore,
      ChosenLanguageRepository chosenLanguageRepository) {
    this.firestore = firestore;
    this.chosenLanguageRepository = chosenLanguageRepository;
  }

  @Override
  public Observable<List<T>> collectionObservable() {
    return chosenLanguageRepository
        .observeChosenLanguage()
        .filter(PresentLanguageFilter.INSTANCE)
        .map(LanguageIdUnwrapper.INSTANCE)
        .switchMap((Function<String, ObservableSource<List<T>>>) language -> dependentCollectionObservable(firestore.collection("languages").document(language)));
  }
}
