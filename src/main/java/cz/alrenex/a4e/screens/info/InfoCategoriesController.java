/*
 * Turns the stored category list into Epoxy models: a title for each category, followed by a row
 * for each of its infos. The list is rebuilt each time setInfoCategories stores a new one.
 */
package cz.alrenex.a4e.screens.info;

import com.airbnb.epoxy.EpoxyController;

import app.detail.models.TitleModel_;
import app.info.category.InfoCategoryModel;
import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each category in the given order: its name as a title, then one row per info; a row tap hands
 * the info to onInfoClick.
 */
public final class InfoCategoriesController extends EpoxyController {

    private final Function1<? super Info, Unit> onInfoClick;
    /**
     * Empty until set, so a build before the first list adds no models.
     */
    private List<InfoCategory> infoCategories = Collections.emptyList();

    public InfoCategoriesController(Function1<? super Info, Unit> onInfoClick) {
        this.onInfoClick = onInfoClick;
    }

    public void setInfoCategories(List<InfoCategory> infoCategories) {
        this.infoCategories = infoCategories;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (InfoCategory category : infoCategories) {
            // Title ids take a category_ prefix so they stay apart from the info rows, whose ids
            // are the bare info id.
            new TitleModel_()
                .id("category_" + category.getId())
                .title(category.getName())
                .addTo(this);
            for (Info info : category.getInfos()) {
                InfoCategoryModel model = new InfoCategoryModel();
                // An info listed under two categories yields two rows with the same id.
                model.id(info.getId()).info(info).onClick(onInfoClick);
                model.addTo(this);
            }
        }
    }
}
