/*
 * Epoxy model for one category row, layering change tracking, equality and chained setters on
 * InfoCategoryModelBase. Each setter calls onMutation, and the pre-bind and post-bind hooks check
 * that the state is unchanged since the model was added, so info and onClick must be set before
 * addTo. equals and hashCode decide whether a row counts as changed.
 */
package app.info.category;

import cz.alrenex.a4e.model.Info;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InfoCategoryModel extends InfoCategoryModelBase implements GeneratedModel, InfoCategoryModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo so that the validation sees the model as it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(android.view.View view) {
    }

    @Override
    public InfoCategoryModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public InfoCategoryModelBuilder onClick(Function1<? super Info, Unit> onClick) {
        // Setters call onMutation() first so changes after adding to the controller are caught.
        onMutation();
        this.onClickListener = onClick;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InfoCategoryModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InfoCategoryModelBase that = (InfoCategoryModel) o;
        Info info = this.info;
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        // Only the presence of a listener is compared, so two models with the same info but
        // different click functions are equal; swapping only the callback does not mark the row as
        // changed.
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public void handlePostBind(Object view, int position) {
        // Catches a bind that changed the model, comparing against the state recorded when it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Info info = this.info;
        // Mirrors equals: the info hash plus 1 or 0 for whether a listener exists, so equal models
        // always produce equal hashes.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (info != null ? info.hashCode() : 0)) * 31
                + (onClickListener != null ? 1 : 0);
    }

    @Override
    public InfoCategoryModelBuilder info(Info info) {
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("InfoModel_{info=").append(info).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
