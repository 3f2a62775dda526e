/*
 * Binds a Link to a LinkHolder: the icon comes from the link's type, the label from the type's
 * description or the raw URI, and a click on the row reports the link to onClick.
 */
package app.detail.models;

import android.view.ViewGroup;

import app.model.BaseEpoxyModel;

import cz.alrenex.a4e.model.Link;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LinkModel extends BaseEpoxyModel<LinkHolder> {

    public Link link;

    public Function1<? super Link, Unit> onClick;

    @Override
    public LinkHolder createHolder(ViewGroup parent) {
        return new LinkHolder(parent.getContext());
    }

    @Override
    public void bind(LinkHolder holder) {
        // link must be set before bind; only its type may be null.
        final Link.Type type = link.getType();

        if (type == null) {
            // Clearing the drawable removes any icon left over from a recycled row.
            holder.imgLink.setImageDrawable(null);
        } else {
            holder.imgLink.setImageResource(type.getIconRes());
        }

        if (type == null || type.ordinal() == 0) // no type or the first type shows the raw URI
            holder.txtLink.setText(link.getUri());
        else {
            holder.txtLink.setText(type.getDescriptionRes());
        }

        // A new handler is made on each bind, so a recycled row view reports the link of the model
        // bound to it last.
        Extensions.clicks(holder.getView(), 0L, new LinkClickHandler(this), 1);
    }
}
