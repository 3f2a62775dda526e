/*
 * Epoxy model for a program row that adds change tracking and value equality on top of
 * FriendProgramItem. A controller calls addTo, then Epoxy compares models by equals and hashCode
 * and binds them. handlePreBind and handlePostBind check that no setter ran after adding or during
 * bind.
 */
package app.friends.programs;

import cz.alrenex.a4e.model.UserProgram;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

/**
 * Model that tracks changes to its fields. Every setter calls onMutation() before writing, so a change
 * after the model was added to the controller can be detected.
 */
public class FriendProgramItemModel extends FriendProgramItem implements GeneratedModel, FriendProgramItemBuilder {
    @Override
    public FriendProgramItemBuilder setOnItemClick(Function1 onItemClick) {
        onMutation();
        super.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation gives the later bind-time validations the added state to compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(View object) {
    }

    @Override
    public FriendProgramItemBuilder setKey(CharSequence key) {
        // The key text becomes the row's Epoxy id through id(CharSequence), so equal keys give
        // equal ids.
        id(key);
        return this;
    }

    @Override
    public FriendProgramItemBuilder setEditMode(boolean editMode) {
        onMutation();
        super.editMode = editMode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FriendProgramItemModel)) return false;
        if (!super.equals(o)) return false;
        FriendProgramItemModel that = (FriendProgramItemModel) o;
        if (super.editMode != that.editMode) return false;
        if (super.userProgram != null ? !super.userProgram.equals(that.userProgram) : that.userProgram != null)
            return false;
        if ((super.onItemClick == null) != (that.onItemClick == null)) return false;
        if ((super.onActionClick == null) != (that.onActionClick == null)) return false;
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (super.editMode ? 1 : 0);
        result = 31 * result + (super.userProgram != null ? super.userProgram.hashCode() : 0);
        result = 31 * result + (super.onItemClick != null ? 1 : 0);
        result = 31 * result + (super.onActionClick != null ? 1 : 0);
        return result;
    }

    @Override
    public FriendProgramItemBuilder setUserProgram(UserProgram userProgram) {
        onMutation();
        super.userProgram = userProgram;
        return this;
    }

    @Override
    public String toString() {
        // Leaves out both callbacks and appends the base model's own text.
        return "FriendProgramItemModel_{" +
                "editMode=" + super.editMode +
                ", userProgram=" + super.userProgram +
                "}" +
                super.toString();
    }

    @Override
    public FriendProgramItemBuilder setOnActionClick(Function1 onActionClick) {
        onMutation();
        super.onActionClick = onActionClick;
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
