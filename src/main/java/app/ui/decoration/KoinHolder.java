package app.ui.decoration;

/**
 * Gives access to the global dependency container.
 */
public final class KoinHolder implements m.c.b.d.a {

  /**
   * Returns the global container on each call; nothing is cached here.
   */
  @Override
  public m.c.b.a d() {
    return s.d.i0.a.Q();
  }
}
