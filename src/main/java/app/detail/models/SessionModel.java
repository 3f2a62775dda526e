package app.detail.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.alrenex.a4e.model.SessionData;

/**
 * Epoxy model for a session row. Its equals and hashCode decide whether a changed model gets
 * rebound.
 */
public class SessionModel extends SessionModelBase implements GeneratedModel<View> {

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model with the controller, then runs the debug checks on it.
        controller.addInternal(this);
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

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SessionModel that = (SessionModel) o;
        SessionData sessionData = this.sessionData;
        if (sessionData != null ? !sessionData.equals(that.sessionData) : that.sessionData != null) {
            return false;
        }
        if (showFullDate != that.showFullDate) {
            return false;
        }
        if (showVenue != that.showVenue) {
            return false;
        }
        if (progressEnabled != that.progressEnabled) {
            return false;
        }
        if (showLikeButton != that.showLikeButton) {
            return false;
        }
        // Callbacks are compared only by being set or null. Swapping one non-null listener for
        // another therefore does not make the models unequal and triggers no rebind.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        if ((onTitleClick == null) != (that.onTitleClick == null)) {
            return false;
        }
        return (onLikeClick == null) == (that.onLikeClick == null);
    }

    @Override
    public void handlePostBind(View object, int position) {
        // Catches fields changed during bind by comparing against the state recorded when the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four zero steps only multiply the parent hash by 31 four times.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (sessionData != null ? sessionData.hashCode() : 0);
        result = 31 * result + (showFullDate ? 1 : 0);
        result = 31 * result + (showVenue ? 1 : 0);
        result = 31 * result + (progressEnabled ? 1 : 0);
        result = 31 * result + (showLikeButton ? 1 : 0);
        // Callbacks hash by presence only, matching equals, so equal models always have equal
        // hashes.
        result = 31 * result + (onItemClick != null ? 1 : 0);
        result = 31 * result + (onTitleClick != null ? 1 : 0);
        result = 31 * result + (onLikeClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SessionModel_{sessionData=").append(sessionData).append(", showFullDate=").append(showFullDate)
                .append(", showVenue=").append(showVenue).append(", progressEnabled=").append(progressEnabled)
                .append(", showLikeButton=").append(showLikeButton).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
