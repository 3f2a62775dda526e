/*
 * Epoxy model for one group card. It puts chainable setters for the group, the id and the click
 * callback on top of GroupModel, which holds those fields and does the binding. Each setter calls
 * onMutation before writing, so Epoxy can reject edits made after the model was added. The
 * pre-bind and post-bind hooks check that the state recorded on adding is still the state being
 * bound. Equality and hashing use the group, and for the callback only whether one is set.
 */
package app.detail.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.alrenex.a4e.model.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GroupCardModel extends GroupModel implements GeneratedModel<View>, GroupCardModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Base registration runs first; the debug step then records the state that handlePreBind
        // and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(View object) {
    }

    public GroupCardModelBuilder setGroup(Group group) {
        onMutation();
        this.group = group;
        return this;
    }

    /**
     * Uses Epoxy's string-key id, so each group's own id keeps its card stable across rebuilds.
     */
    public GroupCardModelBuilder setId(CharSequence key) {
        id(key);
        return this;
    }

    public GroupCardModelBuilder setOnClick(Function1<? super Group, Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GroupCardModel that = (GroupCardModel) o;
        Group group = this.group;
        if (group != null ? !group.equals(that.group) : that.group != null) {
            return false;
        }
        // A callback counts only by whether it is set. Two models with the same group and
        // different non-null callbacks are equal, so swapping the callback alone is not seen as a
        // change.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public void handlePostBind(View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Folds in the same two things equals compares, so equal models hash alike.
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("GroupCardModel_{group=").append(group).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
