// Small replacement for FragNav (com.ncapdevi:frag-nav, not served here): switches tabs when the tab history goes back.
package com.ncapdevi.fragnav;

public interface FragNavSwitchController {
    void switchTab(int index, FragNavTransactionOptions transactionOptions);
}
