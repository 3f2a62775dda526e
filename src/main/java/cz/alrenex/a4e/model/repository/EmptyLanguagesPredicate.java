/*
 * Reports whether a list of languages is empty. SessionsRepositoryImpl passes it to skipWhile, so
 * like-count updates wait for the first language list that has entries.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Language;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyLanguagesPredicate<T> implements Predicate<List<? extends Language>> {
    public static final EmptyLanguagesPredicate INSTANCE = new EmptyLanguagesPredicate();

    public EmptyLanguagesPredicate() {
    }

    @Override
    public final boolean test(List<? extends Language> languages) {
        Intrinsics.checkNotNullParameter(languages, "it");
        return languages.isEmpty();
    }
}
