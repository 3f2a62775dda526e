/*
 * Unwraps the Optional from the news-detail stream into its NewsItem. It runs after
 * PresentNewsFilter, which passes only Optionals whose isPresent is true.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NewsUnwrapper<T, R> implements Function<Optional<NewsItem>, NewsItem> {
    public static final NewsUnwrapper INSTANCE = new NewsUnwrapper();

    public NewsUnwrapper() {
    }

    @Override
    public final NewsItem apply(Optional<NewsItem> newsItemOptional) {
        Intrinsics.checkNotNullParameter(newsItemOptional, "it");
        NewsItem newsItem = newsItemOptional.value;
        // An empty Optional makes checkNotNull throw NullPointerException here, so this step must
        // stay behind the filter.
        Intrinsics.checkNotNull(newsItem);
        return newsItem;
    }
}
