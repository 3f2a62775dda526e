/*
 * Shows a news item's body as a description block below a top spacer, or shows nothing when the
 * body is null.
 */
package cz.alrenex.a4e.screens.news.detail;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.NewsItem;

import app.detail.models.DescriptionModel_;
import app.detail.models.SpaceModel_;

public final class NewsDetailController extends TypedEpoxyController<NewsItem> {

    @Override
    public void buildModels(NewsItem data) {
        final String anotation = data.getBody();
        // Only a null body skips the content, so an empty body still builds both models.
        if (anotation == null) {
            return;
        }

        new SpaceModel_()
            .id("top_space")
            .addTo(this);

        new DescriptionModel_()
            .id("news_detail")
            .text(anotation)
            .addTo(this);
    }
}
