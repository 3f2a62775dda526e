/*
 * Kotlin function value that maps a Group to its order value as a Comparable key; the stateless
 * INSTANCE is shared.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupOrderKeySelector extends Lambda<Comparable<?>>
        implements Function1<Group, Comparable<?>> {
    public static final GroupOrderKeySelector INSTANCE = new GroupOrderKeySelector();

    public GroupOrderKeySelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Group group) {
        return group.getOrder();
    }
}
