/*
 * RxJava function that copies only the groups of type PERFORMER into a new list, in input order,
 * and leaves the input untouched; an empty input yields an empty list.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class PerformerGroupsMapper<T, R> implements Function<List<Group>, List<Group>> {
    public static final PerformerGroupsMapper INSTANCE = new PerformerGroupsMapper<>();

    public PerformerGroupsMapper() {
    }

    @Override
    public final List<Group> apply(List<Group> groups) {
        List<Group> performerGroups = new ArrayList<>();
        for (Group group : groups) {
            if (group.getType() == Group.Type.PERFORMER) {
                performerGroups.add(group);
            }
        }
        return performerGroups;
    }
}
