package app.model2;

import f.b.a.n;

import kotlin.properties.ObservableProperty;

/**
 * Observable holder of a model value, kept with the request and tag it belongs to.
 */
public final class BoundRequest extends ObservableProperty {
    public final n request;
    public final Object tag;

    public BoundRequest(n request, Object tag, Object model) {
        super(model);
        this.request = request;
        this.tag = tag;
    }


}
