/*
 * An RxJava map function that orders a list of groups, shared through the stateless INSTANCE.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class GroupsSortMapper<T, R> implements Function<List<Group>, List<Group>> {
    public static final GroupsSortMapper INSTANCE = new GroupsSortMapper<>();

    public GroupsSortMapper() {
    }

    // sorts the groups by order, then by name
    @Override
    public final List<Group> apply(List<Group> groups) {
        // The second key is consulted only on ties. sortedWith returns a new, stably sorted list
        // and leaves the input untouched.
        return CollectionsKt.sortedWith(groups, ComparisonsKt.compareBy(GroupOrderKeySelector.INSTANCE, GroupNameKeySelector.INSTANCE));
    }
}
