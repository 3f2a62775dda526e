/*
 * Shares one lazily started source subscription among all collection observers. The first
 * subscriber to observeCollection starts collectionObservable through Extensions.subscribeOnIo,
 * and the latest list is replayed to later subscribers. A failure is pushed to the error stream
 * and drops the subscription, so the next subscriber restarts it.
 */
package cz.alrenex.a4e.model.repository;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import cz.alrenex.a4e.model.FirestoreEntity;

import f.m.a.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

abstract public class CollectionRepositoryImpl<T extends FirestoreEntity> implements CollectionRepository<T> {
  /**
   * Relays never terminate, so a source error never ends the collection streams.
   */
  private final BehaviorRelay<List<T>> collectionRelay = BehaviorRelay.create();
  private final PublishRelay<Throwable> errorRelay = PublishRelay.create();

  private Disposable firestoreDisposable;

  public CollectionRepositoryImpl() {}

  public abstract Observable<List<T>> collectionObservable();

  @Override
  public Observable<List<T>> observeCollection() {
    return collectionRelay
        .doOnSubscribe(disposable -> ensureListening());
  }

  @Override
  public Observable<Throwable> observeError() {
    return errorRelay;
  }

  private void ensureListening() {
    if (firestoreDisposable == null || firestoreDisposable.isDisposed()) {
      initListening();
    }
  }

  private void initListening() {
    // drop the previous subscription, if any
    Extensions.dispose(firestoreDisposable);

    firestoreDisposable = Extensions.subscribeOnIo(collectionObservable())
        .subscribe(collectionRelay::accept,
            error -> {
              errorRelay.accept(error);
              Extensions.dispose(firestoreDisposable);
            });
  }
}
