/*
 * Epoxy model for the section heading that adds value equality and bind-time validation to
 * ProgramSectionTitle. title is the inherited public field, and this class declares no setter for
 * it.
 */
package app.friends.programs;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProgramSectionTitleModel extends ProgramSectionTitle implements GeneratedModel {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation gives the bind-time checks the added state to compare with.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(View object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProgramSectionTitleModel)) return false;
        if (!super.equals(o)) return false;
        ProgramSectionTitleModel that = (ProgramSectionTitleModel) o;
        if (super.title != null ? !super.title.equals(that.title) : that.title != null) return false;
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelHolder, Object object, int position) {
        // Fails at bind time if the model's state no longer matches the state recorded when it was
        // added.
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
        result = 31 * result + (super.title != null ? super.title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProgramSectionTitleModel_{" +
                "title=" + super.title +
                "}" +
                super.toString();
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
