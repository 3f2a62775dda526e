/*
 * Opens a venue's detail screen when a venue id is tapped. The received string goes to
 * VenueDetailFragment.newInstance, and the result is shown in the host activity.
 */
package app.sessiondetail;

import app.venuedetail.VenueDetailFragment;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionIdClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SessionDetailFragment.ControllerFactory owner;

    public SessionIdClickHandler(SessionDetailFragment.ControllerFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(String venueId) {
        Intrinsics.checkNotNullParameter(venueId, "it");
        // Without a host activity the tap is dropped and nothing is shown.
        FragmentActivity hostActivity = this.owner.fragment.getHostActivity();
        if (hostActivity != null) {
            FragmentActivity.showFragment(hostActivity, VenueDetailFragment.newInstance(venueId), null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
