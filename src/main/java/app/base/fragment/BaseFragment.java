package app.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.a4e.cdw.R;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Base of every screen fragment (the fragments import it under several older names). It owns the
 * subscriptions of the view, installs the screen's toolbar as the support action bar, shows errors
 * and lets the host ask whether a back press is handled.
 *
 * The screens still override and call some Fragment members under their R8 names; the real
 * lifecycle is handed on to them here: onCreate S, onCreateView W, onViewCreated q0, onStart m0,
 * onDestroyView h0, onRequestPermissionsResult l0; getActivity j, getChildFragmentManager l,
 * getContext m, getViewModelStore n, getParentFragmentManager x, requireActivity w0,
 * requireContext y0, getString G, startActivity M0; fields arguments o, view P, host B.
 */
public abstract class BaseFragment extends Fragment {

    /** Subscriptions made while the view exists; cleared when the view is destroyed. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Bundle o;
    public View P;
    public Object B;
    private Toolbar toolbar;

    public FragmentActivity getFragmentActivity() {
        android.app.Activity activity = getActivity();
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public FragmentActivity getHostActivity() {
        return getFragmentActivity();
    }

    // Errors: one implementation under the names the screens call.

    public void showErrorBase(Throwable throwable) {
        Timber.e(throwable);
        View view = getView();
        if (view != null) {
            String message = throwable.getLocalizedMessage();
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
        if (!hasToolbar() || !(getActivity() instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        View found = view.findViewById(R.id.toolbar);
        if (!(found instanceof Toolbar)) {
            found = activity.findViewById(R.id.toolbar);
        }
        if (found instanceof Toolbar) {
            toolbar = (Toolbar) found;
            activity.setSupportActionBar(toolbar);
            String title = getScreenTitle();
            if (title != null) {
                toolbar.setTitle(title);
            }
            onCreateToolbar(activity.getSupportActionBar(), toolbar);
        }
    }

    // Back handling: true means this screen consumed the back press.

    public boolean onBackPressed() {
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
        liveData.observe(getViewLifecycleOwner(), observer::invoke);
    }

    /** Drops views a screen cached; called when the view is destroyed. */
    public void clearViewCache() {
    }

    // The real lifecycle, handed on to the R8 names.

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        o = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        B = getHost();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        B = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P = view;
        installToolbar(view);
        q0(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            installToolbar(getView());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        m0();
    }

    @Override
    public void onDestroyView() {
        h0();
        disposables.clear();
        clearViewCache();
        toolbar = null;
        P = null;
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        l0(requestCode, permissions, grantResults);
    }

    public void S(Bundle savedInstanceState) {
    }

    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void q0(View view, Bundle savedInstanceState) {
    }

    public void m0() {
    }

    public void h0() {
    }

    public void l0(int requestCode, String[] permissions, int[] grantResults) {
    }

    public final androidx.fragment.app.FragmentActivity j() {
        return getActivity();
    }

    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    public final Context m() {
        return getContext();
    }

    public final ViewModelStore n() {
        return getViewModelStore();
    }

    public final FragmentManager x() {
        return getParentFragmentManager();
    }

    public final androidx.fragment.app.FragmentActivity w0() {
        return requireActivity();
    }

    public final Context y0() {
        return requireContext();
    }

    public final String G(int resId) {
        return getString(resId);
    }

    public final void M0(Intent intent) {
        startActivity(intent);
    }
}
