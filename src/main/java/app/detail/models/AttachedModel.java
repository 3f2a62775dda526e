package app.detail.models;

/**
 * Marks a detail-list model that sits against the one before it, with no divider between them.
 */
public interface AttachedModel {
}
