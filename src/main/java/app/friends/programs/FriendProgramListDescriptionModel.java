/*
 * Epoxy model for the share description that adds change tracking and value equality to
 * FriendProgramListDescription. Setters call onMutation before writing. The pre- and post-bind
 * hooks fail if state changed after addTo or during bind.
 */
package app.friends.programs;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function0;

public class FriendProgramListDescriptionModel extends FriendProgramListDescription implements GeneratedModel, FriendProgramListDescriptionBuilder {
    @Override
    public FriendProgramListDescriptionBuilder setOnShareClick(Function0 onShareClick) {
        // onMutation runs before the write, so a change made after the model was added is caught
        // at bind.
        onMutation();
        super.onShareButtonClick = onShareClick;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation gives the later bind-time validations the added state to compare
        // with.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(View object) {
    }

    @Override
    public FriendProgramListDescriptionBuilder setKey(CharSequence key) {
        // The key text becomes the Epoxy id through id(CharSequence).
        id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FriendProgramListDescriptionModel)) return false;
        if (!super.equals(o)) return false;
        FriendProgramListDescriptionModel that = (FriendProgramListDescriptionModel) o;
        if ((super.onShareButtonClick == null) != (that.onShareButtonClick == null)) return false;
        if (super.fullscreen != that.fullscreen) return false;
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
        // Matches equals: the callback contributes 1 or 0, then fullscreen contributes 1 or 0.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (super.onShareButtonClick != null ? 1 : 0);
        result = 31 * result + (super.fullscreen ? 1 : 0);
        return result;
    }

    @Override
    public FriendProgramListDescriptionBuilder setFullscreen(boolean fullscreen) {
        onMutation();
        super.fullscreen = fullscreen;
        return this;
    }

    @Override
    public String toString() {
        // Only fullscreen is printed; the callback is left out.
        return "FriendProgramListDescriptionModel_{" +
                "fullscreen=" + super.fullscreen +
                "}" +
                super.toString();
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
