/*
 * Epoxy model for the sharing header, adding the generated-model hooks. It runs debug validation
 * when the model is added, and it checks that the model was not changed between add and bind or
 * during bind. Equality, hash code and text form are based on the inherited imageUrl and name.
 */
package app.friends.share.program;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SharingUserHeaderModel extends SharingUserHeaderModelBase implements GeneratedModel<View> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller's debug checks, which the later
        // validateStateHasNotChangedSinceAdded calls rely on.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(View view) {
        // Nothing to release.
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SharingUserHeaderModel)) {
            return false;
        }
        // The base model state is compared first. Only then are imageUrl and name compared, with
        // null equal only to null.
        if (!super.equals(o)) {
            return false;
        }
        SharingUserHeaderModel that = (SharingUserHeaderModel) o;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four fixed slots ahead of the model fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Only imageUrl and name vary the hash, matching the fields that equals compares.
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SharingUserHeaderModel_{" +
                "imageUrl=" + imageUrl +
                ", name=" + name +
                "}" +
                super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws if imageUrl or name changed after the model was added, so a model must not be
        // modified once it is in the controller.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }
}
