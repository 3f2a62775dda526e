/*
 * Store supplier for the Koin view model lookup: each invoke wraps the owner fragment's
 * ViewModelStore in a new ViewModelOwner, so the view model is kept in that store.
 */
package timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

  public final Fragment owner;

  @Override
  public Object invoke() {
    return new org.koin.androidx.viewmodel.ViewModelOwner(owner.getViewModelStore(), null);
  }

  public ViewModelStoreProvider(Fragment owner) {
    super(0);
    this.owner = owner;
  }
}
