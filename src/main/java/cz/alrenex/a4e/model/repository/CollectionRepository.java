/*
 * Contract for a repository that exposes a stream of entity lists and a separate stream of errors.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.FirestoreEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Repository that manages collection of items.
 */
public interface CollectionRepository<T extends FirestoreEntity> {

  Observable<List<T>> observeCollection();

  Observable<Throwable> observeError();

}
