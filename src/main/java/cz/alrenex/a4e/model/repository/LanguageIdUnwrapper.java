/*
 * An RxJava map step that turns an Optional language id into the plain id, shared through
 * INSTANCE.
 */
package cz.alrenex.a4e.model.repository;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

/**
 * Unwraps the language id from the Optional value.
 */
public final class LanguageIdUnwrapper<T, R> implements Function<Optional<String>, String> {
    public static final LanguageIdUnwrapper INSTANCE = new LanguageIdUnwrapper<>();

    public LanguageIdUnwrapper() {
    }

    @Override
    public final String apply(Optional<String> language) {
        // RxJava rejects null from map, so only wrappers holding an id should reach this point.
        return language.value;
    }
}
