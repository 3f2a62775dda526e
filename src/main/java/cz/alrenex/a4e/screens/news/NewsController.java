/*
 * Builds one row per news item, each with a divider, and passes the click callback given at
 * construction to every row.
 */
package cz.alrenex.a4e.screens.news;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.NewsItem;

import app.core.ui.screens.news.NewsItemModel_;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsController extends TypedEpoxyController<List<NewsItem>> {

    private final Function1<NewsItem, Unit> onNewsItemClick;

    @Override
    public void buildModels(List<NewsItem> newsItems) {
        for (NewsItem newsItem: newsItems) {
            // Rows are keyed by the news item id, and each model adds itself to this controller
            // through addTo.
            new NewsItemModel_()
                .id(newsItem.getId())
                .newsItem(newsItem)
                .onNewsItemClick(onNewsItemClick)
                .showDivider(true)
                .addTo(this);
        }
    }

    public NewsController(Function1<? super NewsItem, Unit> onNewsItemClick) {
        this.onNewsItemClick = (Function1<NewsItem, Unit>) onNewsItemClick;
    }
}
