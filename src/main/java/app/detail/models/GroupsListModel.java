/*
 * Supplies a GroupsListHolder for the groups row and, on each bind, fills its nested list through
 * a GroupsClickListener built from this model.
 */
package app.detail.models;

import android.view.ViewGroup;

import app.model.BaseEpoxyModel;

import cz.alrenex.a4e.model.Group;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GroupsListModel extends BaseEpoxyModel<GroupsListHolder> {

    public List<Group> groups;

    public Function1<? super Group, Unit> onGroupClick;

    @Override
    public GroupsListHolder createHolder(ViewGroup parent) {
        return new GroupsListHolder(parent.getContext());
    }

    @Override
    public void bind(GroupsListHolder holder) {
        // The callback is created from this model at bind time, so the nested list reflects the
        // model's state at that bind.
        holder.list.withModels(new GroupsClickListener(this));
    }
}
