package app.detail.models;

import cz.alrenex.a4e.model.Group;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chained setters for a groups row; each returns the builder, and in GroupsListModel_ the title
 * becomes the model id instead of being stored.
 */
public interface GroupsListModelBuilder {
  GroupsListModelBuilder title(CharSequence title);

  GroupsListModelBuilder onGroupClick(Function1<? super Group, Unit> onGroupClick);

  GroupsListModelBuilder groups(List<Group> groups);
}
