package app.model;

import android.view.View;
import android.view.ViewGroup;

import app.ui.layout.ComponentBase;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Epoxy model whose view is built by a ComponentBase holder; the holder rides on the view's tag
 * and is handed to bind(T). Subclasses build the holder under one of four names.
 */
public abstract class BaseEpoxyModel<T extends ComponentBase> extends EpoxyModel<View> {

    /**
     * Called with the holder that buildView stored on the view's tag, never with a freshly built
     * one.
     */
    public abstract void bind(T holder);

    /**
     * createHolder calls createView, createComponent and then buildHolder; a subclass overrides
     * any one of the four, and only if none is overridden does buildHolder throw.
     */
    public ComponentBase createHolder(ViewGroup parent) {
        return createView(parent);
    }

    public ComponentBase createView(ViewGroup parent) {
        return createComponent(parent);
    }

    public ComponentBase createComponent(ViewGroup parent) {
        return buildHolder(parent);
    }

    public ComponentBase buildHolder(ViewGroup parent) {
        throw new IllegalStateException(getClass().getName() + " builds no holder");
    }

    @Override
    protected int getDefaultLayout() {
        // No layout resource: Epoxy then gives each model class its own view type.
        return 0;
    }

    @Override
    protected View buildView(ViewGroup parent) {
        ComponentBase holder = createHolder(parent);
        View view = holder.getView();
        // bind(View) reads the holder back from this tag, so nothing else may replace the view's
        // tag.
        view.setTag(holder);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(View view) {
        // The cast is unchecked, so a tag that is not this model's holder fails here or inside
        // bind(T).
        bind((T) view.getTag());
    }

    @Override
    public void unbind(View view) {
        // Declared here so that subclasses of the raw type still override unbind(View).
        super.unbind(view);
    }
}
