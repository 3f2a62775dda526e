/*
 * Routes a session tap in the session detail list by the index fixed at construction. Index 0
 * shows the tapped session's own detail fragment in the host activity. Any other index toggles the
 * like through the view model's program repository. The fragment is read from the owner on each
 * call, not stored here.
 */
package app.sessiondetail;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Session callback of the session detail: index 0 opens the tapped sub-session's detail, index 1
 * likes or unlikes the session through the program repository.
 */
public final class SessionDetailCallback implements Function1<SessionData, Unit> {
    public final int index;
    public final SessionDetailFragment.ControllerFactory owner;

    public SessionDetailCallback(int index, SessionDetailFragment.ControllerFactory owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Unit invoke(SessionData sessionData) {
        SessionDetailFragment fragment = owner.fragment;
        // Any index other than 0 takes the like branch, not only 1.
        if (index == 0) {
            FragmentActivity hostActivity = fragment.getHostActivity();
            // With no host activity, the tap is dropped and nothing is shown.
            if (hostActivity != null) {
                FragmentActivity.showFragment(hostActivity, sessionData.getSession().getDetailFragment(), null, 2, null);
            }
        } else {
            ((SessionDetailViewModel) fragment.viewModel.getValue()).programRepository.likeOrUnlikeSession(sessionData);
        }
        return Unit.INSTANCE;
    }
}
