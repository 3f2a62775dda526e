package cz.alrenex.a4e.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import m.c.b.d.a;

/**
 * Lifecycle observer for a persistent scope; d() hands out the scope object returned by
 * s.d.i0.a.Q().
 */
public final class PersistentScopeObserver implements LifecycleObserver, a {
    @Override
    public org.koin.core.Koin d() {
        return s.d.i0.a.Q();
    }

    /**
     * A configuration change destroys and recreates the owner, so the check lets only that case
     * return quietly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Only an owner that is gone for good, not one recreated by a configuration change, gets past here.
        if (lifecycleOwner instanceof Activity) {
            Activity activity = (Activity) lifecycleOwner;
            if (!activity.isChangingConfigurations()) {
                // always fails with a NullPointerException
                throw null;
            }
        }

        // A fragment is judged by its host activity; a detached fragment with no activity returns
        // without throwing.
        if (lifecycleOwner instanceof Fragment) {
            Activity hostActivity = ((Fragment) lifecycleOwner).getActivity();
            if (hostActivity != null && !hostActivity.isChangingConfigurations()) {
                // always fails with a NullPointerException
                throw null;
            }
        }
    }
}
