/*
 * Picks the first element of a session-data list as an RxJava map step, using one shared instance.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstSessionDataMapper<T, R> implements Function<List<? extends SessionData>, SessionData> {
    public static final FirstSessionDataMapper INSTANCE = new FirstSessionDataMapper();

    @Override
    public final SessionData apply(List<? extends SessionData> sessionsData) {
        Intrinsics.checkNotNullParameter(sessionsData, "it");
        // Throws NoSuchElementException on an empty list, which fails the stream, so callers must
        // pass a non-empty list.
        return CollectionsKt.first(sessionsData);
    }
}
