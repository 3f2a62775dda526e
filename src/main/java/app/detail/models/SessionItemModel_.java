/*
 * Epoxy model for a session row. It puts chainable setters and value equality on top of
 * SessionModelBase, which binds into a SessionView. Each setter calls onMutation before writing,
 * so Epoxy can reject changes made after the model is added. The pre-bind and post-bind hooks
 * check that the state recorded on adding is still what gets bound. Equality and hashing cover the
 * session data and four display flags, and for each of the three callbacks only whether it is set.
 */
package app.detail.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SessionItemModel_ extends SessionModelBase implements GeneratedModel<View> {

    public boolean compact;

    public boolean liked;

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
    public void unbind(View object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SessionItemModel_ that = (SessionItemModel_) o;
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
        // Callbacks compare by presence only. Replacing one non-null lambda with another leaves
        // the models equal, so Epoxy's diff sees no change.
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
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, in the same order, so models that are equal by
        // equals always hash alike.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (sessionData != null ? sessionData.hashCode() : 0);
        result = 31 * result + (showFullDate ? 1 : 0);
        result = 31 * result + (showVenue ? 1 : 0);
        result = 31 * result + (progressEnabled ? 1 : 0);
        result = 31 * result + (showLikeButton ? 1 : 0);
        result = 31 * result + (onItemClick != null ? 1 : 0);
        result = 31 * result + (onTitleClick != null ? 1 : 0);
        result = 31 * result + (onLikeClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text leaves out the callbacks.
        return new StringBuilder("SessionModel_{sessionData=").append(sessionData).append(", showFullDate=").append(showFullDate)
                .append(", showVenue=").append(showVenue).append(", progressEnabled=").append(progressEnabled)
                .append(", showLikeButton=").append(showLikeButton).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SessionItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SessionItemModel_ sessionData(SessionData sessionData) {
        onMutation();
        this.sessionData = sessionData;
        return this;
    }

    public SessionItemModel_ compact(boolean compact) {
        onMutation();
        this.compact = compact;
        return this;
    }

    public SessionItemModel_ liked(boolean liked) {
        onMutation();
        this.liked = liked;
        return this;
    }

    /**
     * The session click callback is stored in onItemClick; this setter's name and its field's name
     * differ, as with the two setters below.
     */
    public SessionItemModel_ onSessionClick(Function1<? super SessionData, Unit> onSessionClick) {
        onMutation();
        this.onItemClick = (Function1) onSessionClick;
        return this;
    }

    /**
     * Stored in onLikeClick.
     */
    public SessionItemModel_ onLikeSessionClick(Function1<? super SessionData, Unit> onLikeSessionClick) {
        onMutation();
        this.onLikeClick = (Function1) onLikeSessionClick;
        return this;
    }

    /**
     * The venue callback takes a String rather than the session, and is stored in onTitleClick.
     */
    public SessionItemModel_ onVenueClick(Function1<? super String, Unit> onVenueClick) {
        onMutation();
        this.onTitleClick = (Function1) onVenueClick;
        return this;
    }
}
