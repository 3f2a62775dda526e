package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.UserProgram;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDataProviderImpl$observeMyProgram$1<T, R> implements Function<UserProgram, List<? extends String>> {
    public static final SessionDataProviderImpl$observeMyProgram$1 INSTANCE = new SessionDataProviderImpl$observeMyProgram$1();

    @Override
    public final List<String> apply(UserProgram it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLikedSessionsIds();
    }
}
