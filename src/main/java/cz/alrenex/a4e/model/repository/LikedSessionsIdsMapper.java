/*
 * Reduces a user program to its liked session IDs, so a stream of programs becomes a stream of ID
 * lists; one shared instance is reused.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.UserProgram;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LikedSessionsIdsMapper<T, R> implements Function<UserProgram, List<? extends String>> {
    public static final LikedSessionsIdsMapper INSTANCE = new LikedSessionsIdsMapper();

    @Override
    public final List<String> apply(UserProgram userProgram) {
        Intrinsics.checkNotNullParameter(userProgram, "it");
        return userProgram.getLikedSessionsIds();
    }
}
