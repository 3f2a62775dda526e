/*
 * Narrows the full news stream to the one item whose id matches the id given at construction. Each
 * list from the news repository is searched linearly, and the result is wrapped in an Optional.
 * PresentNewsFilter drops empty results and NewsUnwrapper unwraps the rest. The stream therefore
 * emits the item each time a list containing it arrives, and emits nothing while it is absent.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import app.ui.decoration.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailRepositoryImpl implements NewsDetailRepository {
    private final NewsRepository newsRepository;
    private final String newsItemId;

    public NewsDetailRepositoryImpl(NewsRepository newsRepository, String newsItemId) {
        Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        Intrinsics.checkNotNullParameter(newsItemId, "newsItemId");
        this.newsRepository = newsRepository;
        this.newsItemId = newsItemId;
    }

    @Override
    public Observable<NewsItem> observe() {
        // A list that lacks the item produces no emission, rather than an error or completion.
        Observable newsItem = newsRepository.observeCollection()
                .map(new Function<List<NewsItem>, Optional<NewsItem>>() {
                    @Override
                    public final Optional<NewsItem> apply(List<NewsItem> news) {
                        Intrinsics.checkNotNullParameter(news, "news");
                        Iterator<NewsItem> iterator = news.iterator();

                        while (true) {
                            if (iterator.hasNext()) {
                                NewsItem item = iterator.next();
                                // The first item with a matching id wins, and later duplicates in
                                // the same list are ignored.
                                if (Intrinsics.areEqual(item.getId(), newsItemId)) {
                                    return new Optional<>(item);
                                }
                                continue;
                            }

                            // No match, including an empty list, yields an empty Optional, which
                            // the filter step removes.
                            return new Optional<>(null);
                        }
                    }
                })
                .filter(PresentNewsFilter.INSTANCE)
                .map(NewsUnwrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(newsItem, "newsRepository.observeCo\u2026      .map { it.value!! }");
        return newsItem;
    }
}
