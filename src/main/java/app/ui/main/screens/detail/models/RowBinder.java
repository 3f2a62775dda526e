package app.ui.main.screens.detail.models;

/**
 * Marks a detail-list row; a divider is drawn between two such rows.
 */
public interface RowBinder {
}
