/*
 * Subclass of HappeningNowModelBase implementing GeneratedModel, adding bind validation, id
 * chaining and value equality. handlePreBind and handlePostBind call
 * validateStateHasNotChangedSinceAdded to check that the model was not changed after it was added
 * or while it was bound. equals and hashCode compare sessions by value but each callback only by
 * whether it is null. So two models that differ only in which non-null lambda they hold count as
 * equal, and rebinding is not triggered by a new lambda alone. addTo runs the base registration
 * before addWithDebugValidation.
 */
package app.home.happeningnow;

import android.view.View;

import cz.alrenex.a4e.model.SessionData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;
import java.util.Objects;

public class HappeningNowSectionModel extends HappeningNowModelBase implements GeneratedModel {
    @Override
    public void unbind(View view) {
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel id(long id) {
        HappeningNowSectionModel.super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "HappeningNowSectionModel_{sessions=" + this.sessions + "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // The added zeros change nothing but keep the multiply-by-31 chain; with a base hash of 7,
        // result is 7*31+0 = 217.
        int result = (HappeningNowSectionModel.super.hashCode() * 31) + 0;
        return (((((result * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.sessions != null ? this.sessions.hashCode() : 0)) * 31
                + (onSessionClick != null ? 1 : 0)) * 31 + (onLikeSessionClick != null ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HappeningNowSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((HappeningNowSectionModel) o);
        List<? extends SessionData> list = this.sessions;
        if (list == null ? ((HappeningNowSectionModel) o).sessions != null : !list.equals(((HappeningNowSectionModel) o).sessions)) {
            return false;
        }
        // Callbacks match when both are null or both are set, whatever functions they hold.
        if ((onSessionClick == null ? 1 : 0) != (((HappeningNowSectionModel) o).onSessionClick == null ? 1 : 0)) {
            return false;
        }
        return (onLikeSessionClick == null ? 1 : 0) == (((HappeningNowSectionModel) o).onLikeSessionClick == null ? 1 : 0);
    }
}
