package app.ui.main.screens.detail.models;

/**
 * Marks a detail-list model that the toggleable decoration draws around.
 */
public interface BorderedBinder {
}
