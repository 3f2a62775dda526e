// Stand-in: small replacement for Anko's AnkoInternals (Anko is not served): adds views to their parent or AnkoContext, finds their context, wraps a theme, builds a view from its class
package org.jetbrains.anko.internals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import androidx.appcompat.view.ContextThemeWrapper;

import org.jetbrains.anko.AnkoContext;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static <T extends View> void addView(ViewManager manager, T view) {
        if (manager instanceof ViewGroup) {
            ((ViewGroup) manager).addView(view);
        } else if (manager instanceof AnkoContext) {
            manager.addView(view, null);
        } else {
            // A wrong parent throws IllegalArgumentException here and in getContext, where Anko
            // throws its own AnkoException.
            throw new IllegalArgumentException(manager + " is the wrong parent");
        }
    }

    public static Context getContext(ViewManager manager) {
        if (manager instanceof ViewGroup) {
            return ((ViewGroup) manager).getContext();
        }
        if (manager instanceof AnkoContext) {
            return ((AnkoContext<?>) manager).getCtx();
        }
        throw new IllegalArgumentException(manager + " is the wrong parent");
    }

    public static Context wrapContextIfNeeded(Context ctx, int theme) {
        if (theme != 0 && !(ctx instanceof ContextThemeWrapper && ((ContextThemeWrapper) ctx).getThemeResId() == theme)) {
            return new ContextThemeWrapper(ctx, theme);
        }
        return ctx;
    }

    public static <T extends View> T initiateView(Context ctx, Class<T> viewClass) {
        try {
            try {
                return viewClass.getConstructor(Context.class).newInstance(ctx);
            } catch (NoSuchMethodException e) {
                return viewClass.getConstructor(Context.class, AttributeSet.class).newInstance(ctx, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't initiate View of class " + viewClass.getName(), e);
        }
    }
}
