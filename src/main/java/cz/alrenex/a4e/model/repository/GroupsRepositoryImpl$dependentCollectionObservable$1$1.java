package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Primary sort key for groups: their order value.
 */
public final class GroupsRepositoryImpl$dependentCollectionObservable$1$1 extends Lambda<Comparable<?>>
        implements Function1<Group, Comparable<?>> {
    public static final GroupsRepositoryImpl$dependentCollectionObservable$1$1 INSTANCE = new GroupsRepositoryImpl$dependentCollectionObservable$1$1();

    public GroupsRepositoryImpl$dependentCollectionObservable$1$1() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Group group) {
        // Groups with equal order fall through to the name key.
        return group.getOrder();
    }
}
