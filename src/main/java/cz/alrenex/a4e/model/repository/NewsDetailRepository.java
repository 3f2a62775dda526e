/*
 * Declares a stream of NewsItem values for a single item.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.NewsItem;

import io.reactivex.Observable;

public interface NewsDetailRepository {
    Observable<NewsItem> observe();
}
