package app.ui.decoration;

/**
 * Runnable used to execute snapshot listener registration removal.
 */
public final class RegistrationRemover implements Runnable {

  public final f.g.c.w.t_2 registration;

  /**
   * Removing the listener stops further snapshot callbacks.
   */
  @Override
  public final void run() {
    registration.remove();
  }

  public RegistrationRemover(f.g.c.w.t_2 registration) {
    this.registration = registration;
  }

}
