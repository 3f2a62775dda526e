// Small replacement for FragNav (com.ncapdevi:frag-nav, not served here): how back navigation crosses tabs.
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;

public abstract class NavigationStrategy {
    public final FragNavSwitchController switchController;

    protected NavigationStrategy(FragNavSwitchController switchController) {
        this.switchController = switchController;
    }
}
