package app.model;

import app.ui.layout.ComponentBase;

/**
 * The same Epoxy model as BaseEpoxyModel, under the name the plan screen's model extends.
 */
public abstract class EpoxyModelBase<T extends ComponentBase> extends BaseEpoxyModel<T> {
}
