package app.ui.main.screens.detail.models;

/**
 * Marks a detail-list model that the item before it is decorated for.
 */
public interface GroupBinder {
}
