/*
 * Robolectric tests of FragmentActivity, which is started with an intent that names a fragment
 * class and carries an argument bundle. Each test checks which fragment the activity's navigator
 * holds after a launch, a push or a back press. TextFragment gives each test screen a root
 * TextView that shows its "text" argument, so shown() can tell which screen is visible. The launch
 * helper idles the main looper after setup, so queued fragment transactions have run before any
 * assertion.
 */
package cz.alrenex.a4e.screens.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.base.fragment.BaseFragment;
import app.login.LoginFragment;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.screens.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentActivityTest {

    /** A screen that shows its "text" argument and handles back while "keep" is set. */
    public static class TextFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The root view is the TextView itself, which shown() relies on when it casts the
            // fragment's view.
            TextView view = new TextView(requireContext());
            // getArguments() is null for a fragment given no bundle, so every TextFragment here
            // gets one from args() before it is shown.
            view.setText(getArguments().getString("text"));
            return view;
        }

        @Override
        public boolean isBackHandled() {
            // A true "keep" flag makes this screen claim the back press;
            // aScreenThatHandlesBackKeepsItsPlace expects it to stay on top as a result.
            return getArguments().getBoolean("keep");
        }
    }

    private static Bundle args(String text, boolean keep) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putBoolean("keep", keep);
        return bundle;
    }

    /**
     * The activity reads the "fragment_name" and "fragment_arguments" extras; MainActivityTest
     * checks the same two keys on the shared-programme intent.
     */
    private static FragmentActivity launch(String fragmentName, Bundle arguments) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("fragment_name", fragmentName)
                .putExtra("fragment_arguments", arguments);
        // setup() moves the activity through create, start and resume before it is returned.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // Runs the tasks still queued on the main looper, so fragment transactions posted during
        // setup have completed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String shown(FragmentActivity activity) {
        View view = activity.navigator.getCurrentFrag().getView();
        // Yields null when the fragment has no view yet or its view is hidden; the cast means this
        // only works for TextFragment screens.
        return view != null && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /**
     * A depth-first search that stops at the first shown TextView with matching text.
     * contentEquals compares characters, so a styled CharSequence still matches a plain String.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Children of a hidden group are still visited, but isShown() also checks ancestors,
            // so none of them can match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsTheNamedFragmentWithItsArguments() {
        FragmentActivity activity = launch(LoginFragment.class.getName(), args("first", false));
        Fragment fragment = activity.navigator.getCurrentFrag();
        assertTrue(fragment instanceof LoginFragment);
        // The "first" payload has to reach the fragment unchanged through the intent extra.
        assertEquals("first", fragment.getArguments().getString("text"));
        // The login button's string resource must appear somewhere in the fragment's view tree.
        assertTrue(showsText(fragment.getView(), activity.getString(R.string.login_with_google)));
    }

    @Test
    public void loginActivityInstallsTheToolbarTheFragmentSetsUp() {
        // Built without an intent; LoginActivity installs LoginFragment by itself.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.navigator.getCurrentFrag() instanceof LoginFragment);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown());
        // The toolbar found in the activity must be the same instance the fragment exposes.
        assertEquals(toolbar, ((LoginFragment) activity.navigator.getCurrentFrag()).getToolbar());
        assertNotNull(toolbar.getNavigationIcon());
        // Masking with DISPLAY_SHOW_TITLE leaves 0 only when the title flag is off.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Test
    public void openFragmentPushesAndBackReturns() {
        FragmentActivity activity = launch(TextFragment.class.getName(), args("first", false));
        Fragment first = activity.navigator.getCurrentFrag();
        TextFragment second = new TextFragment();
        second.setArguments(args("second", false));
        // The same trailing arguments are passed here as in the other tests.
        FragmentActivity.openFragment(activity, second, null, 2, null);
        assertEquals("second", shown(activity));
        // A null view means the pushed screen replaced the first one and its view was destroyed,
        // rather than merely hidden.
        assertNull(first.getView());

        activity.onBackPressed();
        assertEquals("first", shown(activity));
        // The first back press only pops the pushed screen. The second, on the root screen,
        // finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aScreenThatHandlesBackKeepsItsPlace() {
        FragmentActivity activity = launch(TextFragment.class.getName(), args("first", false));
        TextFragment kept = new TextFragment();
        kept.setArguments(args("kept", true));
        // A kept screen with "keep" set, so the back press that follows must leave it shown.
        FragmentActivity.showFragment(activity, kept, null, 2, null);
        activity.onBackPressed();
        assertEquals("kept", shown(activity));
    }
}
