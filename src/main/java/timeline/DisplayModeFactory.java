/*
 * Fragment factory for the display modes: invoke builds a fresh fragment on each call, chosen by
 * the index fixed at construction, and two shared instances cover indexes 0 and 1.
 */
package timeline;

import app.schedule.timeline.TimelineListFragment;
import app.schedule.sessions.SessionsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayModeFactory extends Lambda implements Function0 {

  public static final DisplayModeFactory timelineFactory = new DisplayModeFactory(0);
  public static final DisplayModeFactory sessionListFactory = new DisplayModeFactory(1);

  public final int index;

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return new TimelineListFragment();
      case 1:
        return new SessionsFragment();
      default:
        // Any other index throws NullPointerException.
        throw null;
    }
  }

  public DisplayModeFactory(int index) {
    super(0);
    this.index = index;
  }
}
