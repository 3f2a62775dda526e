/*
 * Supplies Group lists for the chosen language from its groups subcollection, passed through
 * GroupsSortMapper. A performer-only stream is derived from the same shared collection.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.Group;

import f.m.a.Extensions;

import io.reactivex.Observable;

import java.util.List;

public final class GroupsRepositoryImpl extends LanguageDependentRepositoryImpl<Group> implements GroupsRepository {

  public GroupsRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
    super(firestore, chosenLanguageRepository);
  }

  @Override
  public Observable<List<Group>> dependentCollectionObservable(DocumentReference documentReference) {
    return Extensions.observeList(documentReference
        .collection("groups"), GroupsListMapper.INSTANCE)
        .map(GroupsSortMapper.INSTANCE);
  }

  @Override
  public Observable<List<Group>> observePerformerGroups() {
    // Reuses the shared, cached listener instead of opening another query, and filters each
    // emitted list by Group type.
    return observeCollection()
        .map(PerformerGroupsMapper.INSTANCE);
  }
}
