// Small replacement for FragNav (com.ncapdevi:frag-nav, not served here), written from the app's calls: one fragment stack
// per root (tab) in one container, with real fragment transactions for switchTab, push, pop, clearStack and state restore.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.NavigationStrategy;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {
    /** Fragments left by a push or a tab switch are detached (their views are destroyed). */
    public static final int DETACH = 0;
    /** Fragments left by a push or a tab switch are hidden. */
    public static final int HIDE = 1;
    /** Detached when a fragment is pushed over them, hidden when another tab is shown. */
    public static final int DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2;

    private static final String KEY_PREFIX = "fragnav_";

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private RootFragmentListener rootFragmentListener;
    private int fragmentHideStrategy = DETACH;
    private NavigationStrategy navigationStrategy;
    private final List<List<Fragment>> stacks = new ArrayList<>();
    private final ArrayList<Integer> tabHistory = new ArrayList<>();
    private int currentIndex = -1;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    public void setNavigationStrategy(NavigationStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    /** Creates one empty stack per root, then restores the saved stacks or shows the root at index. */
    public void initialize(int index, Bundle savedInstanceState) {
        stacks.clear();
        tabHistory.clear();
        currentIndex = -1;
        for (int i = 0; i < rootFragmentListener.getNumberOfRootFragments(); i++) {
            stacks.add(new ArrayList<>());
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PREFIX + "index")) {
            restore(savedInstanceState);
        } else {
            switchTab(index, null);
        }
    }

    /**
     * transactionOptions is ignored here, so no animation or transition is set; FragNav applies
     * the animations, transition and shared elements it carries.
     */
    public void switchTab(int index, FragNavTransactionOptions transactionOptions) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            leave(transaction, current, fragmentHideStrategy != DETACH);
        }
        currentIndex = index;
        tabHistory.remove(Integer.valueOf(index));
        tabHistory.add(index);
        List<Fragment> stack = stacks.get(index);
        if (stack.isEmpty()) {
            Fragment root = rootFragmentListener.getRootFragment(index);
            stack.add(root);
            add(transaction, root);
        } else {
            enter(transaction, stack.get(stack.size() - 1));
        }
        transaction.commitNow();
    }

    /**
     * transactionOptions is ignored here as in switchTab; FragNav applies it to the push
     * transaction.
     */
    public void pushFragment(Fragment fragment, FragNavTransactionOptions transactionOptions) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            leave(transaction, current, fragmentHideStrategy == HIDE);
        }
        stacks.get(currentIndex).add(fragment);
        add(transaction, fragment);
        transaction.commitNow();
    }

    /**
     * Removes the top fragment of the current stack. At a root, a UniqueTabHistoryStrategy goes back to
     * the tab shown before and tells its switch controller. Returns false when there is nowhere to go.
     */
    public boolean popFragment(FragNavTransactionOptions transactionOptions) {
        List<Fragment> stack = stacks.get(currentIndex);
        if (stack.size() > 1) {
            // The options passed in are not applied to this removal; FragNav sets them on the pop
            // transaction.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(stack.remove(stack.size() - 1));
            enter(transaction, stack.get(stack.size() - 1));
            transaction.commitNow();
            return true;
        }
        if (navigationStrategy instanceof UniqueTabHistoryStrategy && tabHistory.size() > 1) {
            tabHistory.remove(tabHistory.size() - 1);
            int previous = tabHistory.get(tabHistory.size() - 1);
            switchTab(previous, transactionOptions);
            navigationStrategy.switchController.switchTab(previous, transactionOptions);
            return true;
        }
        return false;
    }

    /** Pops the current stack down to its root fragment. */
    public void clearStack(FragNavTransactionOptions transactionOptions) {
        List<Fragment> stack = stacks.get(currentIndex);
        if (stack.size() < 2) {
            return;
        }
        // transactionOptions is not applied here; FragNav uses it for this transaction.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            transaction.remove(stack.remove(stack.size() - 1));
        }
        enter(transaction, stack.get(0));
        transaction.commitNow();
    }

    public Fragment getCurrentFrag() {
        if (currentIndex < 0) {
            return null;
        }
        List<Fragment> stack = stacks.get(currentIndex);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public int getCurrentStackIndex() {
        return currentIndex;
    }

    public boolean isRootFragment() {
        return currentIndex < 0 || stacks.get(currentIndex).size() <= 1;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_PREFIX + "index", currentIndex);
        outState.putInt(KEY_PREFIX + "tags", tagCount);
        outState.putIntegerArrayList(KEY_PREFIX + "history", tabHistory);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(KEY_PREFIX + "stack" + i, tags);
        }
    }

    private void restore(Bundle state) {
        currentIndex = state.getInt(KEY_PREFIX + "index");
        tagCount = state.getInt(KEY_PREFIX + "tags");
        tabHistory.addAll(state.getIntegerArrayList(KEY_PREFIX + "history"));
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = state.getStringArrayList(KEY_PREFIX + "stack" + i);
            for (String tag : tags != null ? tags : new ArrayList<String>()) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    stacks.get(i).add(fragment);
                }
            }
        }
    }

    private void add(FragmentTransaction transaction, Fragment fragment) {
        transaction.add(containerId, fragment, KEY_PREFIX + (tagCount++));
    }

    private void leave(FragmentTransaction transaction, Fragment fragment, boolean hide) {
        if (hide) {
            transaction.hide(fragment);
        } else {
            transaction.detach(fragment);
        }
    }

    private void enter(FragmentTransaction transaction, Fragment fragment) {
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.show(fragment);
        }
    }
}
