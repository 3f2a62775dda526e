package app.myprogram;

import app.ui.decoration.Optional;

import java.util.List;

import q.r.r_2;

import t.w.c.j;

/**
 * Turns a tab selection into the current day. Tab position must match the index in mutableDays.
 */
public final class TabSelectionListener implements f.g.a.e.b0.d.d_2 {
    public TabSelectionListener(DaysUpdateListener daysUpdateListener) {
        this.daysListener = daysUpdateListener;
    }

    @Override
    public void c(f.g.a.e.b0.d.g tab) {
        j.e(tab, "tab");
        MyProgramFragment fragment = daysListener.fragment;
        MyProgramViewModel viewModel = fragment.getViewModel();
        int position = tab.d;

        r_2 daysData = viewModel.mutableDays;
        Object obj = daysData.d();
        j.c(obj);
        // Relies on the tabs having been built from the same list, in the same order, as
        // mutableDays.
        viewModel.currentDayRelay.accept(new Optional(((List) obj).get(position)));
    }

    @Override
    public void a(f.g.a.e.b0.d.g tab) {
        j.e(tab, "tab");
    }

    @Override
    public void b(f.g.a.e.b0.d.g tab) {
        j.e(tab, "tab");
    }

    public final DaysUpdateListener daysListener;
}
