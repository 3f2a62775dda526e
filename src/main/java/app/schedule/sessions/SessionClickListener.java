package app.schedule.sessions;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Session callback of the schedule's session list: index 0 opens the session's detail, index 1
 * likes or unlikes the session through the program repository.
 */
public final class SessionClickListener implements Function1<SessionData, Unit> {
    /**
     * 0 opens the session's detail; any other value likes or unlikes it.
     */
    public final int index;
    public final SessionsFragment fragment;

    public SessionClickListener(int index, SessionsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SessionData sessionData) {
        if (index == 0) {
            FragmentActivity hostActivity = fragment.getHostActivity();
            // Without a FragmentActivity host the tap is ignored.
            if (hostActivity != null) {
                FragmentActivity.openFragment(hostActivity, sessionData.getSession().getDetailFragment(), null, 2, null);
            }
        } else {
            ((SessionsViewModel) fragment.viewModel.getValue()).programRepository.likeOrUnlikeSession(sessionData);
        }
        return Unit.INSTANCE;
    }
}
