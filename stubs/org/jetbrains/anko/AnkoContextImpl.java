// Stand-in: small replacement for Anko's AnkoContextImpl (Anko is not served): holds the one root view a component builds, optionally as the owner activity's content view
package org.jetbrains.anko;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AnkoContextImpl<T> implements AnkoContext<T> {
    private final Context ctx;
    private final T owner;
    private final boolean setContentView;
    private View myView;

    public AnkoContextImpl(Context ctx, T owner, boolean setContentView) {
        this.ctx = ctx;
        this.owner = owner;
        this.setContentView = setContentView;
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    @Override
    public T getOwner() {
        return owner;
    }

    @Override
    public View getView() {
        if (myView == null) {
            throw new IllegalStateException("View was not set previously");
        }
        return myView;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        if (view == null) {
            return;
        }
        if (myView != null) {
            throw new IllegalStateException("View is already set: " + myView);
        }
        myView = view;
        if (setContentView) {
            // This stub takes only a direct Activity; Anko also unwraps a ContextWrapper to its
            // base context to find the Activity.
            if (!(ctx instanceof Activity)) {
                throw new IllegalStateException(ctx + " is not an Activity, can't set content view");
            }
            ((Activity) ctx).setContentView(view);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("AnkoContext can't update its view layout");
    }

    @Override
    public void removeView(View view) {
        throw new UnsupportedOperationException("AnkoContext can't remove its view");
    }
}
