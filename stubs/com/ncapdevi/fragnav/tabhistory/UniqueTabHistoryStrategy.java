// Small replacement for FragNav (com.ncapdevi:frag-nav, not served here): back at a tab's root returns to the tab visited
// before it; each tab stands once in the history.
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;

public class UniqueTabHistoryStrategy extends NavigationStrategy {
    public UniqueTabHistoryStrategy(FragNavSwitchController switchController) {
        super(switchController);
    }
}
