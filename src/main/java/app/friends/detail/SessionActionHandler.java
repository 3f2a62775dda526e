/*
 * Callback the controller invokes with a session; the action code fixed at construction decides
 * the effect. Code 0 opens the session's detail fragment in the host activity. Code 1 toggles the
 * like through the view model's programRepository.
 */
package app.friends.detail;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionActionHandler implements Function1<SessionData, Unit> {
    public final int action;
    /**
     * Both branches cast this to FriendProgramFragment, so any other type throws
     * ClassCastException.
     */
    public final Object target;

    public SessionActionHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Unit invoke(SessionData data) {
        if (action != 0) {
            if (action != 1) {
                // Only actions 0 (open detail) and 1 (like or unlike) exist.
                throw null;
            }
            FriendProgramViewModel viewModel =
                    (FriendProgramViewModel) ((FriendProgramFragment) target).viewModel.getValue();
            viewModel.programRepository.likeOrUnlikeSession(data);
            return Unit.INSTANCE;
        }
        FragmentActivity activity = ((FriendProgramFragment) target).getFragmentActivity();
        // When the fragment has no FragmentActivity host, nothing opens.
        if (activity != null) {
            FragmentActivity.openFragment(activity, data.getSession().getDetailFragment(), null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
