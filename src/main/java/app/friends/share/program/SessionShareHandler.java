/*
 * Kotlin function object that the session list controller calls with a SessionData, choosing its
 * action from the type code fixed at construction. Both branches cast target to
 * SharedProgramFragment: one forwards the session to the view model's program repository, the
 * other opens the session's detail fragment in the hosting activity.
 */
package app.friends.share.program;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 0: open the session detail, 1: like or unlike the session
public final class SessionShareHandler extends Lambda implements Function1 {
    public final int type;
    public final Object target;

    public SessionShareHandler(int type, Object target) {
        // Arity 1 tells the Kotlin Lambda base that the function takes one argument.
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            SessionData sessionData = (SessionData) o;
            SharedProgramFragment fragment = (SharedProgramFragment) this.target;
            SharingViewModel viewModel = fragment.getViewModel();
            viewModel.programRepository.likeOrUnlikeSession(sessionData);
            return Unit.INSTANCE;
        }
        SessionData sessionData = (SessionData) o;
        FragmentActivity activity = ((SharedProgramFragment) this.target).getFragmentActivity();
        // When getFragmentActivity returns null, the click is dropped.
        if (activity != null) {
            FragmentActivity.openFragment(activity, sessionData.getSession().getDetailFragment(), null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
