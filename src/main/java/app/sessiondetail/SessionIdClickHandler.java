package app.sessiondetail;

import app.venuedetail.VenueDetailFragment;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the venue detail for the clicked id.
 */
public final class SessionIdClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SessionDetailFragment.ControllerFactory owner;

    public SessionIdClickHandler(SessionDetailFragment.ControllerFactory controllerFactory) {
        super(1);
        this.owner = controllerFactory;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "it");
        FragmentActivity hostActivity = this.owner.fragment.getHostActivity();
        // Clicks are ignored while the fragment has no host activity, for example after it is
        // detached.
        if (hostActivity != null) {
            FragmentActivity.showFragment$default(hostActivity, VenueDetailFragment.newInstance(str2), null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
