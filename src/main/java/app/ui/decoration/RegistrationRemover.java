/*
 * Runnable that removes a Firestore snapshot listener registration when run; FirestoreObservable
 * wraps it in a Disposable, so disposing a subscription detaches its listener.
 */
package app.ui.decoration;

import com.google.firebase.firestore.ListenerRegistration;

/**
 * Runnable used to execute snapshot listener registration removal.
 */
public final class RegistrationRemover implements Runnable {

  public final ListenerRegistration registration;

  @Override
  public final void run() {
    registration.remove();
  }

  public RegistrationRemover(ListenerRegistration registration) {
    this.registration = registration;
  }

}
