/*
 * Subclass of SessionCardModelBase implementing GeneratedModel, adding bind validation, chained
 * setters and value equality. The setters call onMutation before writing, so the checks in
 * handlePreBind and handlePostBind can catch changes made after the model was added. equals and
 * hashCode compare sessionData by value but onSessionClick only by whether it is null. So
 * replacing one non-null callback with another does not make a card differ. toString prints the
 * label MyProgramCardModel_ and the sessionData, followed by the base string.
 */
package app.home.programs;

import android.view.View;

import cz.alrenex.a4e.model.SessionData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public class SessionCardModel extends SessionCardModelBase implements GeneratedModel, SessionCardModelBuilder {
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
        SessionCardModel.super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "MyProgramCardModel_{sessionData=" + this.sessionData + "}" + super.toString();
    }

    @Override
    public int hashCode() {
        int result = (SessionCardModel.super.hashCode() * 31) + 0;
        // With a base hash of 1, result is 31; the four multiply-and-add-zero steps then give 31^5
        // = 28629151 before the sessionData hash and the callback flag are folded in. Int overflow
        // wraps silently.
        return ((((((((result * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.sessionData != null ? this.sessionData.hashCode() : 0)) * 31
                + (onSessionClick != null ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Objects.requireNonNull((SessionCardModel) o);
        // The negated test is true when sessionData matches, including when both are null; only
        // then are the callbacks compared by null-ness.
        if (!(this.sessionData == null ? ((SessionCardModel) o).sessionData != null : !this.sessionData.equals(((SessionCardModel) o).sessionData))) {
            return ((onSessionClick == null ? 1 : 0) == (((SessionCardModel) o).onSessionClick == null ? 1 : 0));
        }
        return false;
    }

    /**
     * Each setter calls onMutation() before the assignment and returns this for chaining.
     */
    public SessionCardModelBuilder onSessionClick(Function1 onSessionClick) {
        onMutation();
        this.onSessionClick = onSessionClick;
        return this;
    }

    public SessionCardModelBuilder sessionData(SessionData sessionData) {
        onMutation();
        this.sessionData = sessionData;
        return this;
    }

    /**
     * The id is passed to EpoxyModel.id. MyProgramSessionsBuilder supplies the session id.
     */
    public SessionCardModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }
}
