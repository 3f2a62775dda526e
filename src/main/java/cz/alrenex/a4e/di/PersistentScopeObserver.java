package cz.alrenex.a4e.di;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.core.scope.Scope;

/**
 * Lifecycle observer for a persistent scope: the owner's Koin scope (getKoin() hands out the Koin of
 * GlobalContext.INSTANCE.get()) is released once the owner is gone for good.
 */
public final class PersistentScopeObserver implements LifecycleObserver, KoinComponent {
    @Override
    public org.koin.core.Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * A configuration change destroys and recreates the owner, so in that case the scope is kept;
     * otherwise the owner's scope, if one was made, is closed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Only an owner that is gone for good, not one recreated by a configuration change, gets past here.
        if (lifecycleOwner instanceof Activity) {
            Activity activity = (Activity) lifecycleOwner;
            if (!activity.isChangingConfigurations()) {
                Scope scope = getKoin().getScopeOrNull(ComponentActivityExtKt.getScopeId((ComponentActivity) activity));
                if (scope != null) {
                    scope.close();
                }
            }
        }

        // A fragment is judged by its host activity; a detached fragment with no activity keeps its
        // scope.
        if (lifecycleOwner instanceof Fragment) {
            Activity hostActivity = ((Fragment) lifecycleOwner).getActivity();
            if (hostActivity != null && !hostActivity.isChangingConfigurations()) {
                Scope scope = getKoin().getScopeOrNull(FragmentExtKt.getScopeId((Fragment) lifecycleOwner));
                if (scope != null) {
                    scope.close();
                }
            }
        }
    }
}
