/*
 * Initializer for the fragment's lazy view model: invoke asks Koin for a ScheduleViewModel tied to
 * the owner, with storeProvider choosing the ViewModelStore that holds it.
 */
package timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ScheduleViewModelProvider extends Lambda implements Function0 {

  public final Fragment owner;
  public final Function0 storeProvider;

  @Override
  public Object invoke() {
    return FragmentExtKt.getViewModel(owner, null, null, storeProvider,
        Reflection.getOrCreateKotlinClass(ScheduleViewModel.class), null);
  }

  /**
   * The qualifier and parameters are accepted but not kept; getViewModel receives null for both.
   */
  public ScheduleViewModelProvider(
      Fragment owner,
      Qualifier qualifier,
      Function0 storeProvider,
      Function0 parameters) {
    super(0);
    this.owner = owner;
    this.storeProvider = storeProvider;
  }
}
