/*
 * Turns a tab tap into a current-day change. The tab's position indexes the list in mutableDays,
 * and that Day is pushed into currentDayRelay, which makes the view model re-filter the liked
 * sessions. It relies on DaysUpdateListener having built one tab per day, in list order.
 */
package app.myprogram;

import app.ui.decoration.Optional;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public TabSelectionListener(DaysUpdateListener daysListener) {
        this.daysListener = daysListener;
    }

    @Override
    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MyProgramFragment fragment = daysListener.fragment;
        MyProgramViewModel viewModel = fragment.getViewModel();
        int position = tab.getPosition();

        MutableLiveData daysData = viewModel.mutableDays;
        Object obj = daysData.getValue();
        Intrinsics.checkNotNull(obj);
        // mutableDays must already hold a list with an entry at this position. This push does not
        // recompute dayItems; only the sessions pipeline reacts to it.
        viewModel.currentDayRelay.accept(new Optional(((List) obj).get(position)));
    }

    @Override
    public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public final DaysUpdateListener daysListener;
}
