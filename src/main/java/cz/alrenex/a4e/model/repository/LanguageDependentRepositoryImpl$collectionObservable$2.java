package cz.alrenex.a4e.model.repository;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

/**
 * Unwraps the language id from the Optional value.
 */
public final class LanguageDependentRepositoryImpl$collectionObservable$2<T, R> implements Function<Optional<String>, String> {
    public static final LanguageDependentRepositoryImpl$collectionObservable$2 INSTANCE = new LanguageDependentRepositoryImpl$collectionObservable$2<>();

    public LanguageDependentRepositoryImpl$collectionObservable$2() {
    }

    @Override
    public final String apply(Optional<String> it) {
        return it.value;
    }
}
