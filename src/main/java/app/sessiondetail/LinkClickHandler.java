/*
 * Opens a tapped link's uri in a browser from the session detail fragment. It is one of the click
 * callbacks that ControllerFactory passes to SessionDetailController.
 */
package app.sessiondetail;

import cz.alrenex.a4e.model.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.support.v4.SupportIntentsKt;

public final class LinkClickHandler extends Lambda<Unit> implements Function1<Link, Unit> {
    public final SessionDetailFragment.ControllerFactory owner;

    public LinkClickHandler(SessionDetailFragment.ControllerFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Link link) {
        Intrinsics.checkNotNullParameter(link, "it");
        SessionDetailFragment fragment = this.owner.fragment;
        String uri = link.getUri();
        // A null uri throws here, before any browse attempt is made.
        Intrinsics.checkNotNull(uri);
        // Opens the uri from the fragment, not as a new task.
        SupportIntentsKt.browse(fragment, uri, false);
        return Unit.INSTANCE;
    }
}
