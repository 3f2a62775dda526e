/*
 * Shows the detail fragment of a tapped performer in the fragment's host activity. The performer
 * supplies that fragment itself through getDetailFragment.
 */
package app.sessiondetail;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PerformerClickHandler extends Lambda<Unit> implements Function1<Performer, Unit> {
    public final SessionDetailFragment.ControllerFactory owner;

    public PerformerClickHandler(SessionDetailFragment.ControllerFactory owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Performer performer) {
        Intrinsics.checkNotNullParameter(performer, "it");
        FragmentActivity hostActivity = this.owner.fragment.getHostActivity();
        // Without a host activity the tap is dropped silently instead of throwing.
        if (hostActivity != null) {
            FragmentActivity.showFragment(hostActivity, performer.getDetailFragment(), null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
