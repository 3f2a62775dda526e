package app.ui.decoration;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Gives access to the global dependency container.
 */
public final class KoinHolder implements KoinComponent {

  /**
   * Returns the global container on each call; nothing is cached here.
   */
  @Override
  public Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }
}
