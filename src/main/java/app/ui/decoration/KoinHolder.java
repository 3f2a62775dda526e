package app.ui.decoration;

import org.koin.core.Koin;

/**
 * Gives access to the global dependency container.
 */
public final class KoinHolder implements m.c.b.d.a {

  /**
   * Returns the global container on each call; nothing is cached here.
   */
  @Override
  public Koin d() {
    return s.d.i0.a.Q();
  }
}
