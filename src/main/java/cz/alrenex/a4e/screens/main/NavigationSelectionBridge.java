package cz.alrenex.a4e.screens.main;

import app.ui.programs.MainLayout;

import f.i.a.c;
import f.i.a.d;

/**
 * Passes the navigator's current index to the bottom bar, keeping the highlighted tab in step.
 */
public final class NavigationSelectionBridge implements c {
    public final MainLayout layout;

    public NavigationSelectionBridge(MainLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int index, d options) {
        // Works because menu item ids equal list positions.
        layout.getNavigation().setSelectedItemId(index);
    }
}
