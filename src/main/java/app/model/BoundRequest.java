/*
 * A property delegate holding a model value that triggers a rebuild of its Epoxy controller after
 * each assignment.
 */
package app.model;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class BoundRequest extends ObservableProperty {
    public final EpoxyController request;
    public final Object tag;

    public BoundRequest(EpoxyController request, Object tag, Object model) {
        super(model);
        this.request = request;
        this.tag = tag;
    }

    /**
     * ObservableProperty calls this after storing the value, with no equality check, so assigning
     * the same value again still triggers a rebuild.
     */
    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Every new value rebuilds the controller's models.
        request.requestModelBuild();
    }

}
