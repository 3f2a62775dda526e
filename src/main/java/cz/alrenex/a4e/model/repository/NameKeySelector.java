package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;
import t.w.c.l;

/**
 * Secondary sort key for venues: their name.
 */
public final class NameKeySelector extends l<Comparable<?>> implements t.w.b.l<Venue, Comparable<?>> {
    public static final NameKeySelector INSTANCE = new NameKeySelector();

    public NameKeySelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Venue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
