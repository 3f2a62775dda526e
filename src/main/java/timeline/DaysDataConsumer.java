/*
 * Consumer for each DaysData emission: it rebuilds the day tabs, one per day labelled with that
 * day's start time, then posts a CurrentDayTabSelector to mark the current day.
 */
package timeline;

import android.os.Handler;

import app.ui.decoration.DatePattern;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import f.m.a.Extensions;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class DaysDataConsumer<T> implements Consumer {

  public final TimelineLayout layout;
  public final TimelineFragment fragment;

  @Override
  public void accept(Object o) {
    DaysData daysData = (DaysData) o;
    layout.getDaysTabLayout().removeAllTabs();

    for (Day day : daysData.days) {
      TabLayout tabLayout = layout.getDaysTabLayout();
      TabLayout.Tab tab = layout.getDaysTabLayout().newTab();
      Timestamp timeFrom = day.getTimeFrom();
      // A day with no start time throws here, which ends the subscription through its error
      // handler.
      Objects.requireNonNull(timeFrom);
      tab.setText(
          Extensions.format(timeFrom, fragment.requireContext(), true, null, DatePattern.DAY_WITH_SHORT_WEEKDAY, 4));
      // Passing false adds the tab unselected, so nothing is forwarded to the repository during
      // the rebuild.
      tabLayout.addTab(tab, false);
    }

    // Posting defers the select until after this callback returns.
    new Handler().post(new CurrentDayTabSelector(this, daysData));
  }

  public DaysDataConsumer(TimelineLayout layout, TimelineFragment fragment) {
    this.layout = layout;
    this.fragment = fragment;
  }
}
