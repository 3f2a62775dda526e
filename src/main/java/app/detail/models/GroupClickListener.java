/*
 * Click handler that GroupModel.bind attaches to a group card's view. It ignores its argument. On
 * each call it reads the model's current onClick and group, throws
 * UninitializedPropertyAccessException if either is unset, and then passes the group to the
 * callback.
 */
package app.detail.models;

import cz.alrenex.a4e.model.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupClickListener extends Lambda implements Function1 {
    public final GroupModel model;

    @Override
    public Object invoke(Object it) {
        GroupModel model = this.model;
        Function1 onClick = model.onClick;
        if (onClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
        Group group = model.group;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        onClick.invoke(group);
        return Unit.INSTANCE;
    }

    public GroupClickListener(GroupModel model) {
        super(1);
        this.model = model;
    }
}
