/*
 * Epoxy model for a spacer row, with chainable setters for id and height on top of SpaceModelBase.
 * Setters call onMutation before writing, so Epoxy can reject edits made after the model is added.
 * The bind hooks check that the state recorded on adding has not changed. Two spacers are equal
 * exactly when their heights match, and the height also goes into the hash.
 */
package app.detail.models;

import android.widget.Space;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SpaceModel_ extends SpaceModelBase implements GeneratedModel<Space>, SpaceModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Space object) {
    }

    @Override
    public SpaceModelBuilder setId(CharSequence key) {
        // Resolves to the CharSequence overload of id further down, which returns this model.
        id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceModel_ that = (SpaceModel_) o;
        return spaceHeight == that.spaceHeight;
    }

    @Override
    public void handlePostBind(Space object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Height is the only own field folded in, matching equals.
        result = 31 * result + spaceHeight;
        return result;
    }

    @Override
    public SpaceModelBuilder setSpaceHeight(int spaceHeight) {
        onMutation();
        this.spaceHeight = spaceHeight;
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("SpaceModel_{spaceHeight=").append(spaceHeight).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Space object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SpaceModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SpaceModel_ height(int height) {
        // The cast holds because setSpaceHeight returns this; the method offers a shorter name
        // that keeps the concrete type in a chain.
        return (SpaceModel_) setSpaceHeight(height);
    }
}
