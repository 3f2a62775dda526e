package app.detail.models;

/**
 * Marks a detail-list model that starts or ends a section, so the decorations space it apart.
 */
public interface SectionBreakModel {
}
