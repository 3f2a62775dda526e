package app.friends.programs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click listener of a friend's program row: 0 is the row itself and 2 its arrow, both open the
 * program; 1 is the delete button of edit mode.
 */
public final class FriendProgramItemClickListener extends Lambda implements Function1 {
    public final int action;
    public final FriendProgramItem item;

    public FriendProgramItemClickListener(int action, FriendProgramItem item) {
        super(1);
        this.action = action;
        this.item = item;
    }

    @Override
    public Object invoke(Object view) {
        // A null view throws NullPointerException before any callback runs.
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Any action other than 1, the row (0) or its arrow (2), uses onItemClick.
        Function1<? super cz.alrenex.a4e.model.UserProgram, Unit> callback = action == 1 ? item.onActionClick : item.onItemClick;
        if (callback != null) {
            callback.invoke(item.getUserProgram());
        }
        return Unit.INSTANCE;
    }
}
