package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import io.reactivex.functions.Function;

import java.util.List;

import s.d.i0.a;

import kotlin.collections.CollectionsKt;

/**
 * Sorts each emitted group list before it reaches subscribers.
 */
public final class GroupsRepositoryImpl$dependentCollectionObservable$1<T, R> implements Function<List<Group>, List<Group>> {
    public static final GroupsRepositoryImpl$dependentCollectionObservable$1 INSTANCE = new GroupsRepositoryImpl$dependentCollectionObservable$1<>();

    public GroupsRepositoryImpl$dependentCollectionObservable$1() {
    }

    // sorts the groups by order, then by name
    @Override
    public final List<Group> apply(List<Group> groups) {
        // Returns a sorted copy, compared first by order and then by name.
        return CollectionsKt.sortedWith(groups, a.r(GroupsRepositoryImpl$dependentCollectionObservable$1$1.INSTANCE, GroupsRepositoryImpl$dependentCollectionObservable$1$2.INSTANCE));
    }
}
