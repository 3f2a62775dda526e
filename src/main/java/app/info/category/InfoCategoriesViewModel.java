package app.info.category;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;

import q.r.z_2;

/**
 * Holds only the repository the category list observes.
 */
public final class InfoCategoriesViewModel extends z_2 {
    public final InfoCategoriesRepository repository;

    public InfoCategoriesViewModel(InfoCategoriesRepository infoCategoriesRepository) {
        super();
        repository = infoCategoriesRepository;
    }
}
