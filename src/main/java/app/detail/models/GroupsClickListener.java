/*
 * One-argument function that fills an EpoxyController with one GroupCardModel per group of its
 * owner, in list order. Each model is keyed by the group's id and given the owner's group click
 * callback. It reads owner.groups and owner.onGroupClick on every call. It throws
 * UninitializedPropertyAccessException if the list is unset, or if the callback is unset while at
 * least one group exists. An empty list adds nothing.
 */
package app.detail.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;
import cz.alrenex.a4e.model.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupsClickListener extends Lambda implements Function1 {
    public final GroupsListModel owner;

    @Override
    public Object invoke(Object controller) {
        ModelCollector collector = (EpoxyController) controller;
        Iterable groups = this.owner.groups;
        if (groups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groups");
            throw null;
        }
        // One group card per group
        for (Group group : (Iterable<Group>) groups) {
            GroupCardModel model = new GroupCardModel();
            model.setId(group.getId());
            model.setGroup(group);
            Function1 onClick = this.owner.onGroupClick;
            if (onClick == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onClick");
                throw null;
            }
            model.setOnClick(onClick);
            collector.add(model);
        }
        return Unit.INSTANCE;
    }

    public GroupsClickListener(GroupsListModel owner) {
        super(1);
        this.owner = owner;
    }
}
