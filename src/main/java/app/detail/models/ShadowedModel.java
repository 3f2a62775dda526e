package app.detail.models;

/**
 * Marks a detail-list model after which no divider is drawn.
 */
public interface ShadowedModel {
}
