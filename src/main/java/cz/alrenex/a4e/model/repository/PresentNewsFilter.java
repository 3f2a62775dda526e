/*
 * Filter step of the news-detail stream that passes an Optional only when isPresent is true. Empty
 * results are dropped silently instead of becoming errors, and the following NewsUnwrapper never
 * receives an empty Optional.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import app.ui.decoration.Optional;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class PresentNewsFilter<T> implements Predicate<Optional<NewsItem>> {
    public static final PresentNewsFilter INSTANCE = new PresentNewsFilter();

    public PresentNewsFilter() {
    }

    @Override
    public final boolean test(Optional<NewsItem> newsItem) {
        Intrinsics.checkNotNullParameter(newsItem, "it");
        return newsItem.isPresent();
    }
}
