/*
 * Holds the InfoCategoriesRepository that the categories fragment subscribes to for its list.
 */
package app.info.category;

import cz.alrenex.a4e.model.repository.InfoCategoriesRepository;

import androidx.lifecycle.ViewModel;

public final class InfoCategoriesViewModel extends ViewModel {
    public final InfoCategoriesRepository repository;

    public InfoCategoriesViewModel(InfoCategoriesRepository repository) {
        super();
        this.repository = repository;
    }
}
