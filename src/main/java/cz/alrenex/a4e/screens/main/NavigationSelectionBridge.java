/*
 * Lets FragNav's tab history drive the bottom bar: switching to a tab index selects the item with
 * that id, which also fires MainActivity's selection listener.
 */
package cz.alrenex.a4e.screens.main;

import app.ui.programs.MainLayout;

import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

public final class NavigationSelectionBridge implements FragNavSwitchController {
    public final MainLayout layout;

    public NavigationSelectionBridge(MainLayout layout) {
        this.layout = layout;
    }

    @Override
    public void switchTab(int index, FragNavTransactionOptions options) {
        layout.getNavigation().setSelectedItemId(index);
    }
}
