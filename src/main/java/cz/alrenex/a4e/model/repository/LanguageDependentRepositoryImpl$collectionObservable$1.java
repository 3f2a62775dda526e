package cz.alrenex.a4e.model.repository;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

/**
 * Lets through only values whose a() is true.
 */
public final class LanguageDependentRepositoryImpl$collectionObservable$1<T> implements Predicate<Optional<String>> {
    public static final LanguageDependentRepositoryImpl$collectionObservable$1 INSTANCE = new LanguageDependentRepositoryImpl$collectionObservable$1<>();

    public LanguageDependentRepositoryImpl$collectionObservable$1() {
    }

    @Override
    public final boolean test(Optional<String> it) {
        return it.isPresent();
    }
}
