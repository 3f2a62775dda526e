/*
 * Routes lifecycle events to PersistentScopeObserver without reflection. Only ON_DESTROY is
 * forwarded, to onDestroy with the owner passed along; every other event, and the onAny pass, does
 * nothing.
 */
package cz.alrenex.a4e.di;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PersistentScopeObserver_LifecycleAdapter implements GeneratedAdapter {
  public final PersistentScopeObserver observer;

  public PersistentScopeObserver_LifecycleAdapter(PersistentScopeObserver observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    // With no logger, the call goes straight through.
    boolean hasLogger = logger != null;
    // The observer declares no ON_ANY handler, so the onAny pass has nothing to run.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // the logger lets onDestroy run only once for this event
      if (!hasLogger || logger.approveCall("onDestroy", 2)) {
        observer.onDestroy(owner);
      }
      return;
    }
  }
}
