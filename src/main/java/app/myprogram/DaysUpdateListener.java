/*
 * Observer for the view model's day items that rebuilds the day tabs, one tab per item in list
 * order, with each item's selected flag deciding which tab is selected. After the rebuild it
 * attaches a fresh TabSelectionListener, which maps a tab position back to a day.
 */
package app.myprogram;

import androidx.activity.ComponentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DaysUpdateListener extends Lambda implements Function1 {


    public DaysUpdateListener(MyProgramLayout layout, MyProgramFragment fragment) {
        super(1);
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List days = (List) obj;
        Intrinsics.checkNotNullParameter(days, "days");
        // An empty list means no day has a liked session, so the screen is closed through the back
        // action, but the tabs are still cleared below.
        if (days.isEmpty()) {
            ComponentActivity activity = fragment.getActivity();
            if (activity != null)
                activity.onBackPressed();
        }

        // Listeners are removed before the tabs change so that selecting a tab during the rebuild
        // does not push a day back into the current-day relay.
        layout.getTabLayout().clearOnTabSelectedListeners();
        layout.getTabLayout().removeAllTabs();

        for (MyProgramViewModel.DayItem item : (List<MyProgramViewModel.DayItem>) days) {
            com.google.android.material.tabs.TabLayout tabLayout = layout.getTabLayout();
            com.google.android.material.tabs.TabLayout.Tab tab = layout.getTabLayout().newTab();
            tab.setText(item.title);
            tabLayout.addTab(tab, item.selected);
        }
        com.google.android.material.tabs.TabLayout tabLayout = layout.getTabLayout();
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener listener = new TabSelectionListener(this);
        tabLayout.addOnTabSelectedListener(listener);

        return Unit.INSTANCE;
    }

    public final MyProgramLayout layout;
    public final MyProgramFragment fragment;
}
