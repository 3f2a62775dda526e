package cz.alrenex.a4e.screens.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import app.base.fragment.BaseFragment;
import app.ui.layout.FragmentContainerUi;
import app.ui.layout.ToolbarUi;

import cz.alrenex.a4e.cdw.R;

/**
 * Host of one fragment stack. Started directly with the extras "fragment_name" (class name of the
 * first fragment) and "fragment_arguments" (its arguments); subclasses name the
 * fragment, show the toolbar, supply their own layout (with R.id.fragment_container) or set up
 * several roots (tabs) on the navigator.
 */
public class FragmentActivity extends AppCompatActivity implements FragNavController.RootFragmentListener {
    public static final String EXTRA_FRAGMENT_NAME = "fragment_name";
    public static final String EXTRA_FRAGMENT_ARGUMENTS = "fragment_arguments";

    public FragNavController navigator;

    public String getFragmentName() {
        // Null when the extra is missing. Subclasses started without it override this so
        // getRootFragment can instantiate a class.
        return getIntent().getStringExtra(EXTRA_FRAGMENT_NAME);
    }

    public boolean isToolbarVisible() {
        return false;
    }

    /** The toolbar (when visible) above the fragment container. */
    public View createContentView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (isToolbarVisible()) {
            layout.addView(new ToolbarUi(this).getView());
        }
        // Zero height with weight 1 makes the container fill whatever space the toolbar leaves.
        layout.addView(new FragmentContainerUi(this).getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    /** Called before the navigator is initialised; the default has the one root of getFragmentName. */
    public void setupNavigation() {
    }

    /** The root fragment: getFragmentName with the "fragment_arguments" extra. */
    @Override
    public Fragment getRootFragment(int index) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getFragmentName());
        // A missing extra leaves the fragment with null arguments.
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS));
        return fragment;
    }

    @Override
    public int getNumberOfRootFragments() {
        // One root by default. Tab hosts return more and build each root in getRootFragment by
        // index.
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // Looked up by id because a subclass layout may hold the toolbar. The instanceof check
        // also covers a missing one (null).
        View toolbar = findViewById(R.id.toolbar);
        if (isToolbarVisible() && toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
        }
        // The container id must already be in the content view, so setContentView has to come
        // first.
        navigator = new FragNavController(getSupportFragmentManager(), R.id.fragment_container);
        navigator.setRootFragmentListener(this);
        // Runs before initialize so subclass changes to the navigator apply to the first root as
        // well.
        setupNavigation();
        // Starts on root 0. The saved state lets the navigator restore its stacks after
        // recreation.
        navigator.initialize(0, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this the fragment stacks are not restored after recreation.
        navigator.onSaveInstanceState(outState);
    }

    /** The shown fragment may handle back first; then the stack pops; at the root the activity closes. */
    @Override
    public void onBackPressed() {
        Fragment current = navigator.getCurrentFrag();
        if (current instanceof BaseFragment && ((BaseFragment) current).onBackPressed()) {
            return;
        }
        // popFragment gives false at the root, and only then does the activity handle back itself.
        if (!navigator.popFragment(null)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts like back, so the shown fragment can consume it first.
        onBackPressed();
        return true;
    }

    /** Pushes the fragment onto the activity's current stack. */
    public static void openFragment(FragmentActivity activity, Fragment fragment, FragNavTransactionOptions options) {
        activity.navigator.pushFragment(fragment, options);
    }

    /** The form with a mask: bit 2 leaves the options at their default (none). */
    public static void openFragment(FragmentActivity activity, Fragment fragment, FragNavTransactionOptions options, int mask, Object marker) {
        // Example: mask 2 or 3 passes null options, and mask 0 or 1 passes them on. The marker is
        // ignored.
        openFragment(activity, fragment, (mask & 2) != 0 ? null : options);
    }

    public static void showFragment(FragmentActivity activity, Fragment fragment, FragNavTransactionOptions options, int mask, Object marker) {
        // Forwards unchanged, with the same mask rule.
        openFragment(activity, fragment, options, mask, marker);
    }
}
