/*
 * Supplies every Language in the top-level languages collection, converted by LanguagesListMapper;
 * the base class shares and caches the resulting stream.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Language;

import f.m.a.Extensions;

import io.reactivex.Observable;

import java.util.List;

public final class LanguagesRepositoryImpl extends CollectionRepositoryImpl<Language> implements LanguagesRepository {
  private final FirebaseFirestore firestore;

  public LanguagesRepositoryImpl(FirebaseFirestore firestore) {
    this.firestore = firestore;
  }

  @Override
  public Observable<List<Language>> collectionObservable() {
    return Extensions.observeList(firestore
        .collection("languages"), LanguagesListMapper.INSTANCE);
  }
}
