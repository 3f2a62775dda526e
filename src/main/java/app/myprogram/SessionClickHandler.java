/*
 * One Function1 serving two session callbacks, chosen by index. Index 0 opens the session's detail
 * fragment through the parent fragment's FragmentActivity, and index 1 asks the program repository
 * to like or unlike the session. For either index the parent must be a MyProgramFragment, or the
 * cast throws.
 */
package app.myprogram;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionClickHandler extends Lambda implements Function1 {
    public SessionClickHandler(int id, Object parent) {
        super(1);
        this.index = id;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        switch (index) {
            case ID_CONTENT:
                SessionData it = (SessionData) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MyProgramFragment fragment = (MyProgramFragment) parent;
                FragmentActivity activity = fragment.getFragmentActivity();
                // With no FragmentActivity the click is ignored.
                if (activity != null) {
                    FragmentActivity.openFragment(activity, it.getSession().getDetailFragment(),
                            null, 2, null);
                }
                return Unit.INSTANCE;
            case ID_ACTION:
                SessionData sessionData = (SessionData) obj;
                Intrinsics.checkNotNullParameter(sessionData, "it");
                MyProgramFragment owner = (MyProgramFragment) parent;
                MyProgramViewModel viewModel = owner.getViewModel();

                viewModel.programRepository.likeOrUnlikeSession(sessionData);
                return Unit.INSTANCE;
            // Any other index raises a NullPointerException through throw null.
            default:
                throw null;
        }
    }

    /**
     * Either 0 or 1, fixed at construction, and it picks the branch in invoke.
     */
    public final int index;
    public final Object parent;
    private static final int ID_CONTENT = 0;
    private static final int ID_ACTION = ID_CONTENT + 1;
}
