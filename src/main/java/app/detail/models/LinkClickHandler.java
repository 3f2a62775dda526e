/*
 * Click callback tied to one LinkModel: it ignores the clicked view and passes the model's link to
 * the model's onClick function.
 */
package app.detail.models;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LinkModel model;

    public LinkClickHandler(LinkModel linkModel) {
        super(1);
        this.model = linkModel;
    }

    @Override
    public Unit invoke(View view) {
        LinkModel model = this.model;
        // link and onClick are read at click time, not when the handler is built, and onClick must
        // be non-null here.
        model.onClick.invoke(model.link);
        return Unit.INSTANCE;
    }
}
