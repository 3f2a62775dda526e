package cz.alrenex.a4e.model.repository;

import app.ui.decoration.v_2;

import io.reactivex.functions.Function;

/**
 * Unwraps the language id from the v_2 value.
 */
public final class LanguageDependentRepositoryImpl$collectionObservable$2<T, R> implements Function<v_2<String>, String> {
    public static final LanguageDependentRepositoryImpl$collectionObservable$2 INSTANCE = new LanguageDependentRepositoryImpl$collectionObservable$2<>();

    public LanguageDependentRepositoryImpl$collectionObservable$2() {
    }

    @Override
    public final String apply(v_2<String> it) {
        return it.a_4;
    }
}
