/*
 * Runnable that selects the tab at the current day's index in the days list, with the fragment's
 * selection forwarding switched off around the select.
 */
package timeline;

import com.google.android.material.tabs.TabLayout;

public final class CurrentDayTabSelector implements Runnable {

  public final DaysDataConsumer daysConsumer;
  public final DaysData data;

  @Override
  public final void run() {
    // Selecting the tab here must not be reported back as a user's day selection
    daysConsumer.fragment.tabSelectionEnabled = false;
    TabLayout tabLayout = daysConsumer.layout.getDaysTabLayout();
    // If the current day is not in the list, indexOf gives -1 and getTabAt returns null, so no tab
    // is selected.
    TabLayout.Tab tab = tabLayout.getTabAt(data.days.indexOf(data.currentDay));
    if (tab != null) {
      tab.select();
    }

    // select() notifies listeners at once, so re-enabling only now keeps this pick from reaching
    // the repository.
    daysConsumer.fragment.tabSelectionEnabled = true;
  }

  public CurrentDayTabSelector(DaysDataConsumer daysConsumer, DaysData daysData) {
    this.daysConsumer = daysConsumer;
    this.data = daysData;
  }
}
