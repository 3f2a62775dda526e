package cz.alrenex.a4e.model.repository;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

/**
 * Lets through only the wrappers that hold a language id.
 */
public final class PresentLanguageFilter<T> implements Predicate<Optional<String>> {
    public static final PresentLanguageFilter INSTANCE = new PresentLanguageFilter<>();

    public PresentLanguageFilter() {
    }

    @Override
    public final boolean test(Optional<String> language) {
        // A null wrapper throws a NullPointerException here instead of being filtered out.
        return language.isPresent();
    }
}
