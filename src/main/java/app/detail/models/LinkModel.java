package app.detail.models;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.BaseEpoxyModel;

import cz.alrenex.a4e.model.Link;
import f.m.a.Extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for one link row; link must be non-null when bound.
 */
public class LinkModel extends BaseEpoxyModel<LinkHolder> {

    public Link link;

    public Function1<? super Link, Unit> onClick;

    @Override
    public LinkHolder createHolder(ViewGroup parent) {
        Context context = parent.getContext();
        return new LinkHolder(context);
    }

    @Override
    public void bind(LinkHolder $this$bind) {
        final Link.Type type = link.getType();

        if (type == null) {
            // The icon is cleared when there is no type, so a reused holder does not show a
            // previous link's icon.
            $this$bind.imgLink.setImageDrawable(null);
        } else {
            ImageView imageView = $this$bind.imgLink;
            int iconRes = type.getIconRes();
            imageView.setImageResource(iconRes);
        }

        // Other types show their description text instead of the URI.
        if (type == null || type.ordinal() == 0) // no type or the first type shows the raw URI
            $this$bind.txtLink.setText(link.getUri());
        else {
            TextView textView = $this$bind.txtLink;
            int descriptionRes = type.getDescriptionRes();
            textView.setText(descriptionRes);
        }

        // Sets the click listener again on every bind, so a reused view calls back for this
        // model's link.
        Extensions.clicks($this$bind.getView(), 0L, new LinkClickHandler(this), 1);
    }
}
