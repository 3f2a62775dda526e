/*
 * Epoxy model for the home screen's programme section, in Epoxy's generated shape. equals and
 * hashCode cover the super state, the user program, and whether a session-click callback is set.
 * The bind hooks compare the model with the state recorded when it was added, so a model changed
 * after adding, or during binding, is reported.
 */
package app.home.programs;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated form of the home screen's programme section: the user's liked sessions as cards.
 */
public class MyProgramModel_ extends MyProgramModelBase implements GeneratedModel<View> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation runs after the model is added to the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public MyProgramModel_ id(CharSequence key) {
        // Returns this type, so calls can be chained without a cast.
        super.id(key);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyProgramModel_) || !super.equals(o)) {
            return false;
        }
        MyProgramModel_ that = (MyProgramModel_) o;
        if (userProgram != null ? !userProgram.equals(that.userProgram) : that.userProgram != null) {
            return false;
        }
        // The callback is compared only by presence: a new lambda on each rebuild is not a change,
        // but adding or removing one is.
        return (onMySessionClick == null) == (that.onMySessionClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (userProgram != null ? userProgram.hashCode() : 0);
        // Matches equals: the callback adds 1 when set and 0 otherwise.
        result = 31 * result + (onMySessionClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The callback is left out of the text.
        return "MyProgramModel_{userProgram=" + userProgram + "}" + super.toString();
    }
}
