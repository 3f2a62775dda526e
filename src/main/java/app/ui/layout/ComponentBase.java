package app.ui.layout;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.AnkoComponent;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;

/**
 * Base for Anko components that build their view from their own context.
 */
public abstract class ComponentBase implements AnkoComponent<Context> {

  /**
   * Context used both to build the view and as its owner; never reassigned.
   */
  public final Context context;

  /**
   * The view is created on first access.
   */
  public final Lazy lazyView = LazyKt.lazy(new Function0<View>() {
    @Override
    public View invoke() {
      Context context = ComponentBase.this.context;
      // Builds the view once, on the first getView call, with this component's context as both
      // context and owner and without attaching to a parent.
      return createView(new AnkoContextImpl<>(context, context, false));
    }
  });

  public ComponentBase(Context context) {
    this.context = context;
  }

  /**
   * Repeated calls return the same View instance.
   */
  public final View getView() {
    return (View) this.lazyView.getValue();
  }

  /**
   * The root view, the same as getView.
   */
  public final View getRoot() {
    return getView();
  }

  /**
   * Builds (once) and returns the root view, the same as getView.
   */
  public final View createView() {
    return getView();
  }

  /**
   * Subclasses build their view by overriding one of the createView, buildView or onCreateUI
   * methods; each hands on to the next, and the last one must be overridden if none of the others
   * is.
   */
  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    return buildView(ui);
  }

  public View buildView(AnkoContext<? extends Context> ui) {
    return onCreateUI(ui);
  }

  public View onCreateUI(AnkoContext<? extends Context> ui) {
    throw new IllegalStateException(getClass().getName() + " builds no view");
  }
}
