/*
 * Base class for views built with Anko: a subclass supplies onCreateUI, and getView builds the
 * result once through a lazy initializer. That initializer wraps the stored context in an
 * AnkoContextImpl and routes through createView to onCreateUI. Because nothing is built in the
 * constructor, subclass fields are already set when onCreateUI first runs, as long as getView is
 * not called from a constructor. viewProperties holds the reflective reference for the view
 * property.
 */
package app.card.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.plan.screen.item.PlanImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

public abstract class BaseContextView implements AnkoComponent<Context> {
    public static final KProperty[] viewProperties;
    public final Lazy viewLazy;
    public final Context context;

    static {
        viewProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseContextView.class), "view", "getView()Landroid/view/View;"))
        };
    }

    /**
     * Only the parent's context is kept; the parent itself is not stored and the built view is not
     * added to it.
     */
    public BaseContextView(ViewGroup parent) {
        this(parent.getContext());
    }

    public BaseContextView(Context ctx) {
        this.context = ctx;
        // builds the view lazily on first access
        final class ViewInitializer extends Lambda implements Function0 {
            ViewInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                Context uiContext = context;
                // The context serves as both context and owner, and the false flag keeps the
                // created view from being set as anything's content view.
                return createView(new AnkoContextImpl<>(uiContext, uiContext, false));
            }
        }

        this.viewLazy = LazyKt.lazy(new ViewInitializer());
    }

    /**
     * Builds the view with onCreateUI, which subclasses implement.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        return onCreateUI(ui);
    }

    public abstract View onCreateUI(AnkoContext<? extends Context> ui);

    /**
     * The first call runs onCreateUI; later calls return that same View instance.
     */
    public final View getView() {
        return (View) this.viewLazy.getValue();
    }
}
