package app.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Base of every screen fragment. It owns the
 * subscriptions of the view, installs the screen's toolbar as the support action bar, shows errors
 * and lets the host ask whether a back press is handled.
 */
public abstract class BaseFragment extends Fragment {

    /** Subscriptions made while the view exists; cleared when the view is destroyed. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    private Toolbar toolbar;

    public FragmentActivity getFragmentActivity() {
        android.app.Activity activity = getActivity();
        // Null before attach, after detach, or under a host of another activity type; callers must
        // check.
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public FragmentActivity getHostActivity() {
        return getFragmentActivity();
    }

    // Errors: one implementation under the names the screens call.

    public void showErrorBase(Throwable throwable) {
        Timber.e(throwable);
        View view = getView();
        // Without a view (before onCreateView or after onDestroyView) the error is only logged.
        if (view != null) {
            String message = throwable.getLocalizedMessage();
            // getLocalizedMessage may be null, so the throwable's toString is shown instead.
            Snackbar.make(view, message != null ? message : throwable.toString(), Snackbar.LENGTH_LONG).show();
        }
    }

    public void handleError(Throwable throwable) {
        showErrorBase(throwable);
    }

    public void showError(Throwable throwable) {
        showErrorBase(throwable);
    }

    public void errorBase(Throwable throwable) {
        showErrorBase(throwable);
    }

    // Toolbar: the screen's own toolbar (R.id.toolbar in its view) or else the host's one.

    /** False leaves the support action bar alone. */
    public boolean hasToolbar() {
        return true;
    }

    public String getTitle() {
        return null;
    }

    public String getToolbarTitle() {
        return getTitle();
    }

    public String getScreenTitle() {
        return getToolbarTitle();
    }

    public void onCreateToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupToolbar(actionBar, toolbar);
    }

    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    /** Shows the up button when the host can go back from this screen. */
    public void setupActionBar(ActionBar actionBar) {
        if (actionBar != null) {
            FragmentActivity host = getFragmentActivity();
            // Up is hidden only when the host is the task root and its navigator is absent or at
            // its root fragment.
            actionBar.setDisplayHomeAsUpEnabled(host == null || !host.isTaskRoot()
                    || (host.navigator != null && !host.navigator.isRootFragment()));
        }
    }

    public void setSupportActionBar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    public void initToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    private void installToolbar(View view) {
        // Screens that return false from hasToolbar, and hosts that are not AppCompat, keep
        // whatever action bar is installed.
        if (!hasToolbar() || !(getActivity() instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        View found = view.findViewById(R.id.toolbar);
        if (!(found instanceof Toolbar)) {
            // The screen's own toolbar wins; the host's R.id.toolbar is used only when the screen
            // has none.
            found = activity.findViewById(R.id.toolbar);
        }
        if (found instanceof Toolbar) {
            toolbar = (Toolbar) found;
            activity.setSupportActionBar(toolbar);
            // Set after setSupportActionBar, which puts the window title on the toolbar; a null
            // screen title keeps that one.
            String title = getScreenTitle();
            if (title != null) {
                toolbar.setTitle(title);
            }
            // getSupportActionBar is only valid once setSupportActionBar has run, so this must
            // stay last.
            onCreateToolbar(activity.getSupportActionBar(), toolbar);
        }
    }

    // Back handling: true means this screen consumed the back press.

    public boolean onBackPressed() {
        // By default the chain ends at isEnabled returning false, so the host handles back unless
        // a screen overrides a link.
        return isBackHandled();
    }

    public boolean isBackHandled() {
        return isBackEnabled();
    }

    public boolean isBackEnabled() {
        return isEnabled();
    }

    public boolean isEnabled() {
        return false;
    }

    public <T> void observe(LiveData<T> liveData, Function1<? super T, Unit> observer) {
        // Tied to the view lifecycle, so updates stop at onDestroyView; getViewLifecycleOwner
        // throws when there is no view.
        liveData.observe(getViewLifecycleOwner(), observer::invoke);
    }

    /** Drops views a screen cached; called when the view is destroyed. */
    public void clearViewCache() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        installToolbar(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Screens swapped by hide and show share the host toolbar, so the one shown again
        // reinstalls its toolbar, title and up button.
        if (!hidden && getView() != null) {
            installToolbar(getView());
        }
    }

    /** Runs after the screen's own onDestroyView work (screens call super last). */
    @Override
    public void onDestroyView() {
        // clear, not dispose, so the same composite still takes subscriptions for the next view.
        disposables.clear();
        clearViewCache();
        // Dropped so the destroyed view is not kept alive through this field.
        toolbar = null;
        super.onDestroyView();
    }
}
