package app.ui.main.screens.detail.models;

/**
 * Marks a detail-list model that gets side insets.
 */
public interface SpacedBinder {
}
