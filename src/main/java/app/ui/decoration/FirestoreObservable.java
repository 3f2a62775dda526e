/*
 * Bridges a Firestore query into an RxJava Observable. On each subscription it attaches a snapshot
 * listener, maps every snapshot through mapper, emits the result and passes listener errors to the
 * emitter. Disposing the subscription runs a RegistrationRemover, which removes the listener
 * registration, so the query stops listening once the subscriber is gone.
 */
package app.ui.decoration;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generic observable to listen for firestore query changes.
 */
public final class FirestoreObservable<T> implements ObservableOnSubscribe<T> {

  public final Query query;
  public final Function1 mapper;

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {
    Intrinsics.checkNotNullParameter(emitter, "emitter");

    EventListener<QuerySnapshot> eventListener = new EventListener<QuerySnapshot>() {
      @Override
      public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        if (error != null) {
          // tryOnError returns false when the downstream is already disposed or terminated; the
          // error then goes to the global RxJava error handler instead of being dropped.
          if (!emitter.tryOnError(error)) {
            RxJavaPlugins.onError(error);
          }
        }

        // A snapshot is emitted whenever one is present, even in the same callback as an error.
        if (snapshot != null) {
          emitter.onNext((T) FirestoreObservable.this.mapper.invoke(snapshot));
        }
      }
    };

      ListenerRegistration registration = this.query.addSnapshotListener(eventListener);
      Intrinsics.checkNotNullExpressionValue(registration, "addSnapshotListener { qu\u2026t(mapper(it)) }\n        }");

      // registration to remover
      Runnable remover = new RegistrationRemover(registration);

      // Each subscribe call creates its own registration, and this disposable ties that
      // registration's lifetime to the subscription.
      emitter.setDisposable(Disposables.fromRunnable(remover));
  }


  public FirestoreObservable(Query query, Function1 mapper) {
    this.query = query;
    this.mapper = mapper;
  }
}
